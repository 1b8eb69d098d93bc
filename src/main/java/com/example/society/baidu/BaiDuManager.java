/*
 * Sends image URLs as form posts to vision endpoints and turns each JSON reply into a typed result
 * for the caller's OkCallBack. Every public method builds its parameters and a small parser, then
 * hands both to post. post forwards the lifecycle callbacks, rejects replies that carry a non-zero
 * error_code, and only then runs the parser. getDefault returns one shared instance.
 */
package com.example.society.baidu;

import com.example.society.network.UrlUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Client of the vision API (ID-card recognition, face liveness, face match) at the
 * "society.vision" setting.
 */
public class BaiDuManager {

    private static final BaiDuManager INSTANCE = new BaiDuManager();

    private interface Parser<T> {
        T parse(JsonObject reply) throws Exception;
    }

    public static BaiDuManager getDefault() {
        return INSTANCE;
    }

    public void idcardname(String imageUrl, OkCallBack<IdcardEntity> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("url", imageUrl);
        params.put("id_card_side", "front");
        post("idcard", params, callBack, reply -> {
            IdcardEntity entity = new Gson().fromJson(reply, IdcardEntity.class);
            IdcardEntity.WordsResult words = entity.getWordsResult();
            // The reply counts as recognised only when all three fields are present; the text
            // inside each one is not checked.
            if (words == null || words.getName() == null || words.getNumber() == null || words.getAddress() == null) {
                throw new Exception("id card not recognised");
            }
            return entity;
        });
    }

    public void faceVerify(String imageUrl, OkCallBack<Float> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("url", imageUrl);
        post("faceverify", params, callBack,
                reply -> reply.getAsJsonObject("result").get("face_liveness").getAsFloat());
    }

    public void faceMatch(String url1, String url2, OkCallBack<Float> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("url1", url1);
        params.put("url2", url2);
        post("match", params, callBack, reply -> reply.getAsJsonObject("result").get("score").getAsFloat());
    }

    private static String visionUrl(String path) {
        // The property is read on every call, so a change takes effect on the next request. A
        // trailing slash is added when absent, e.g. base ".../v" and path "match" give
        // ".../v/match".
        String base = System.getProperty("society.vision", UrlUtils.BASE + "vision/");
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    private <T> void post(String path, Map<String, String> params, final OkCallBack<T> callBack, final Parser<T> parser) {
        OkNetUtils.postForm(this, visionUrl(path), params, new OkCallBack<String>() {
            @Override
            public void onBefore() {
                callBack.onBefore();
            }

            @Override
            public void onSuccess(String body) throws Exception {
                JsonObject reply = new Gson().fromJson(body, JsonObject.class);
                // A reply without error_code, or with error_code 0, counts as success.
                if (reply.has("error_code") && reply.get("error_code").getAsInt() != 0) {
                    throw new Exception(reply.has("error_msg") ? reply.get("error_msg").getAsString() : "vision error");
                }
                // Parser exceptions propagate out of onSuccess here, just like the error_code
                // exception above.
                callBack.onSuccess(parser.parse(reply));
            }

            @Override
            public void onFail(Exception e) {
                callBack.onFail(e);
            }

            @Override
            public void onAfter() {
                callBack.onAfter();
            }
        });
    }
}
