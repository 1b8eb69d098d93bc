// Stands in for the app's back end: the in-memory data and the API's work, seeded from seed.json.
package standin;

import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    public static class User { public String id, phone, password, name, img, status; }
    public static class Community { public String id, name; }
    /** status: "1" admin, "0" application pending, "2" refused, "" member only. */
    public static class Member { public String userId, communityId, status, applyName, applyImgs; }
    public static class Tag { public String id, name, level; }
    public static class Dynamic {
        public String id, userId, communityId, content, title, imgs, isTop, time, latitude, longitude;
        public List<String> tagIds = new ArrayList<>(), likes = new ArrayList<>();
    }
    public static class Comment { public String id, dynamicId, userId, content, time; }
    public static class Message { public String id, userId, fromUserId, title, content, time; public boolean read; }
    public static class Dict { public String province, city, district, id, appName; }
    public static class Banner { public String townId, title, img; }
    public static class News { public String townId, id, title, content, time; }
    /** isAudit: 0/1 under review, 2 passed, 3 refused (description), 4 submitted. */
    public static class Injury {
        public String id, userId, name, idcard, time, description;
        public int isAudit;
        public float score;
    }

    public List<User> users = new ArrayList<>();
    public List<Community> communities = new ArrayList<>();
    public List<Member> members = new ArrayList<>();
    public List<Tag> tags = new ArrayList<>();
    public List<Dynamic> dynamics = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Dict> dicts = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<News> news = new ArrayList<>();
    /** Certification posts received (their fields, plus "endpoint" and, for a passed face step, "AUTHENTIC_ID"). */
    public List<Map<String, String>> certs = new ArrayList<>();
    public List<Injury> injuries = new ArrayList<>();
    public Map<String, String> pages = new LinkedHashMap<>();
    public String notice;
    /** Object store: key -> bytes. */
    public Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public int seq = 5000;
    /** Base URL of the object store's bucket, e.g. http://127.0.0.1:8360/oss/society/ */
    public transient String bucketUrl = "";

    public static final float MIN_SCORE = 80f, MIN_LIVENESS = 0.2f;

    public static Store load() {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("standin/seed.json")) {
            if (in == null) throw new IllegalStateException("standin/seed.json is not on the class path");
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Store.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read standin/seed.json", e);
        }
    }

    /** Runs one API call; returns a reply map (JSON), a String (HTML page) or null (unknown). */
    public synchronized Object call(String name, Map<String, String> p) {
        switch (name) {
            case "loginApp": return login(p);
            case "register": return register(p, true);
            case "resetPassword": return register(p, false);
            case "agreement": return pages.get("1");
            case "privacy": return pages.get("2");
            case "getDict": return getDict(p);
            case "showRound": return showRound(p);
            case "messageListUp": return messageListUp(p);
            case "countStatus": {
                User u = user(p.get("REGISTER_ID"));
                return u == null ? code("101", "用户不存在", null) : code("100", "获取成功", userData(u));
            }
            case "appuser_tagAllList": return tagList(p);
            case "dynamicList": return dynamicList(p, false);
            case "dynamicListByUser": return dynamicList(p, true);
            case "add_count": return addCount(p);
            case "deleteDynamic": return deleteDynamic(p);
            case "add_dynamic": return addDynamic(p);
            case "commentList": return commentList(p);
            case "addComment": return addComment(p);
            case "dynamicMessage": return status("0", "获取成功", m("dynamic_message", notice));
            case "messageCount": return messageCount(p);
            case "messageList": return messageList(p);
            case "communityList": return communityList(p);
            case "community_admin": return communityAdmin(p);
            case "quitCommunity": return quitCommunity(p);
            case "newUploadId":
            case "newUploadIdOrHumanFaceTwo":
            case "uploadIdOrHumanFaceNew": return certify(name, p);
            case "injuryList": return injuryList(p);
            case "addInjury": return addInjury(p);
            default: return null;
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> status(String status, String message, Object data) {
        return m("status", status, "message", message, "data", data);
    }

    static Map<String, Object> code(String code, String msg, Object data) {
        return m("code", code, "msg", msg, "data", data);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** Seeded images are keys in the bucket; uploaded ones are already full URLs. */
    String url(String v) {
        if (empty(v)) return "";
        return v.startsWith("http") ? v : bucketUrl + v;
    }

    /** The app's image list (a List's toString, "[u1, u2]") as "u1,u2". */
    static String imgList(String raw) {
        List<String> imgs = new ArrayList<>();
        if (!empty(raw)) {
            for (String s : raw.trim().replaceAll("^\\[|\\]$", "").split(",")) if (!empty(s)) imgs.add(s.trim());
        }
        return String.join(",", imgs);
    }

    static <T> List<T> page(List<T> all, Map<String, String> p, String pageKey) {
        int page = Math.max(1, num(p.get(pageKey), 1)), size = Math.max(1, num(p.get("showCount"), 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    public Dynamic dynamic(String id) {
        for (Dynamic d : dynamics) if (d.id.equals(id)) return d;
        return null;
    }

    Member member(String userId, String communityId) {
        for (Member x : members) if (x.userId.equals(userId) && x.communityId.equals(communityId)) return x;
        return null;
    }

    static Map<String, Object> userData(User u) {
        return m("REGISTER_ID", u.id, "NAME", u.name, "PHONENUMBER", u.phone, "STATUS", u.status);
    }

    Object login(Map<String, String> p) {
        User u = userByPhone(p.get("PHONENUMBER"));
        if (u == null) return code("102", "该手机号未注册", null);
        if (!u.password.equals(p.get("PASSWORD"))) return code("101", "密码错误", null);
        return code("100", "登录成功", userData(u));
    }

    Object register(Map<String, String> p, boolean create) {
        String phone = p.get("PHONENUMBER"), pwd = p.get("PASSWORD");
        if (phone == null || !phone.matches("\\d{11}")) return code("101", "请输入11位手机号", null);
        if (empty(pwd)) return code("101", "请输入密码", null);
        User u = userByPhone(phone);
        if (create) {
            if (u != null) return code("102", "该手机号已注册", null);
            u = new User();
            u.id = nextId();
            u.phone = phone;
            u.name = "用户" + phone.substring(7);
            u.img = "";
            u.status = "0";
            users.add(u);
        } else if (u == null) {
            return code("102", "该手机号未注册", null);
        }
        u.password = pwd;
        return code("100", create ? "注册成功" : "密码已重置", userData(u));
    }

    Object getDict(Map<String, String> p) {
        for (Dict d : dicts) {
            if (d.district.equals(p.get("district")) && (empty(p.get("city")) || d.city.equals(p.get("city")))
                    && (empty(p.get("province")) || d.province.equals(p.get("province")))) {
                return code("100", "获取成功", m("APP_NAME", d.appName, "DICTIONARIES_ID", d.id));
            }
        }
        return code("101", "暂无该地区信息", null);
    }

    Object showRound(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Banner b : banners) {
            if (b.townId.equals(p.get("TOWN_ID"))) list.add(m("title", b.title, "img", url(b.img)));
        }
        return status("0", "获取成功", list);
    }

    Object messageListUp(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (News n : news) {
            if (n.townId.equals(p.get("TOWN_ID"))) {
                list.add(m("id", n.id, "title", n.title, "content", n.content, "create_time", n.time));
            }
        }
        if (list.isEmpty()) return code("101", "该地区暂无新闻", null);
        return code("200", "获取成功", page(list, p, "pageNum"));
    }

    Object tagList(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Tag t : tags) {
            if (t.level.equals(p.get("tagLevel"))) list.add(m("id", t.id, "name", t.name));
        }
        return status("0", "获取成功", m("ordinaryTag", list, "adminTag", list));
    }

    String tagNames(Dynamic d) {
        List<String> names = new ArrayList<>();
        for (String id : d.tagIds) for (Tag t : tags) if (t.id.equals(id)) names.add(t.name);
        return String.join(",", names);
    }

    Map<String, Object> row(Dynamic d, String viewer) {
        User u = user(d.userId);
        int count = 0;
        for (Comment c : comments) if (c.dynamicId.equals(d.id)) count++;
        List<String> imgs = new ArrayList<>();
        if (!empty(d.imgs)) for (String s : d.imgs.split(",")) imgs.add(url(s.trim()));
        return m("id", d.id, "user_img", u == null ? "" : url(u.img), "user_name", u == null ? "" : u.name,
                "create_time", d.time, "tag_names", tagNames(d), "content", d.content,
                "content_title", d.title == null ? "" : d.title, "comment_count", String.valueOf(count),
                "praise_count", String.valueOf(d.likes.size()), "is_praise", d.likes.contains(viewer) ? "1" : "0",
                "is_top", "1".equals(d.isTop) ? "1" : "0", "imgs", String.join(",", imgs));
    }

    /** Newest first; filtered by tagId, communityId and content (search), or by the user's own. */
    Object dynamicList(Map<String, String> p, boolean own) {
        String userId = p.get("userId"), tag = p.get("tagId"), community = p.get("communityId"), text = p.get("content");
        List<Dynamic> all = new ArrayList<>(dynamics);
        all.sort((a, b) -> Long.compare(Long.parseLong(b.id), Long.parseLong(a.id)));
        List<Object> rows = new ArrayList<>();
        for (Dynamic d : all) {
            if (own && !d.userId.equals(userId)) continue;
            if (!empty(tag) && !d.tagIds.contains(tag)) continue;
            if (!empty(community) && !community.equals(d.communityId)) continue;
            if (!empty(text) && (d.content == null || !d.content.contains(text.trim()))) continue;
            rows.add(row(d, userId));
        }
        return status("0", "获取成功", page(rows, p, "currentResult"));
    }

    Object addCount(Map<String, String> p) {
        Dynamic d = dynamic(p.get("dynamicId"));
        String userId = p.get("userId");
        if (d == null) return status("1", "动态不存在", null);
        if (user(userId) == null) return status("1", "用户不存在", null);
        if (!"1".equals(p.get("type"))) return status("1", "不支持的操作", null);
        if (d.likes.contains(userId)) return status("1", "您已经点过赞", null);
        d.likes.add(userId);
        return status("0", "点赞成功", null);
    }

    Object deleteDynamic(Map<String, String> p) {
        Dynamic d = dynamic(p.get("id"));
        if (d == null) return status("1", "动态不存在", null);
        if (!d.userId.equals(p.get("userId"))) return status("1", "只能删除自己的动态", null);
        dynamics.remove(d);
        for (int i = comments.size() - 1; i >= 0; i--) if (comments.get(i).dynamicId.equals(d.id)) comments.remove(i);
        return status("0", "删除成功", null);
    }

    Object addDynamic(Map<String, String> p) {
        if (user(p.get("userId")) == null) return status("1", "用户不存在", null);
        if (empty(p.get("content"))) return status("1", "内容不能为空", null);
        Dynamic d = new Dynamic();
        d.id = nextId();
        d.userId = p.get("userId");
        d.communityId = p.get("communityId");
        d.content = p.get("content");
        d.title = p.get("contentTitle");
        d.isTop = "1".equals(p.get("isTop")) ? "1" : "0";
        d.latitude = p.get("latitude");
        d.longitude = p.get("longitude");
        d.time = now();
        if (!empty(p.get("tagId"))) {
            for (String t : p.get("tagId").split(",")) if (!empty(t) && !d.tagIds.contains(t.trim())) d.tagIds.add(t.trim());
        }
        d.imgs = imgList(p.get("imgs"));
        dynamics.add(d);
        return status("0", "发布成功", m("id", d.id));
    }

    Object commentList(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.dynamicId.equals(p.get("dynamicId"))) {
                User u = user(c.userId);
                list.add(m("id", c.id, "user_name", u == null ? "" : u.name, "user_img", u == null ? "" : url(u.img),
                        "content", c.content, "create_time", c.time));
            }
        }
        return status("0", "获取成功", list);
    }

    Object addComment(Map<String, String> p) {
        Dynamic d = dynamic(p.get("dynamicId"));
        User u = user(p.get("userId"));
        if (d == null) return status("1", "动态不存在", null);
        if (u == null) return status("1", "用户不存在", null);
        if (empty(p.get("content"))) return status("1", "评论内容不能为空", null);
        Comment c = new Comment();
        c.id = nextId();
        c.dynamicId = d.id;
        c.userId = u.id;
        c.content = p.get("content").trim();
        c.time = now();
        comments.add(c);
        return status("0", "评论成功", null);
    }

    List<Message> inbox(String userId) {
        List<Message> list = new ArrayList<>();
        for (Message x : messages) if (x.userId.equals(userId)) list.add(0, x);
        return list;
    }

    Object messageCount(Map<String, String> p) {
        int count = 0;
        String img = "";
        for (Message x : inbox(p.get("userId"))) {
            if (x.read) continue;
            if (count++ == 0) {
                User from = user(x.fromUserId);
                img = from == null ? "" : url(from.img);
            }
        }
        return status("0", "获取成功", m("messageCount", count, "messageCountTitleImg", img));
    }

    Object messageList(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Message x : inbox(p.get("userId"))) {
            list.add(m("id", x.id, "title", x.title, "content", x.content, "create_time", x.time, "is_read", x.read ? "1" : "0"));
            x.read = true;
        }
        return status("0", "获取成功", list);
    }

    Object communityList(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Member x : members) {
            if (!x.userId.equals(p.get("userId"))) continue;
            for (Community c : communities) {
                if (c.id.equals(x.communityId)) list.add(m("name", c.name, "community_id", c.id, "status", x.status == null ? "" : x.status));
            }
        }
        return status("0", "获取成功", m("addList", list));
    }

    Object communityAdmin(Map<String, String> p) {
        if (user(p.get("userId")) == null) return status("1", "用户不存在", null);
        if (empty(p.get("name")) || empty(p.get("communityId"))) return status("1", "请填写完整信息", null);
        Member x = member(p.get("userId"), p.get("communityId"));
        if (x == null) return status("1", "您不在该社区", null);
        if ("1".equals(x.status)) return status("1", "您已经是管理员", null);
        x.status = "0";
        x.applyName = p.get("name");
        x.applyImgs = imgList(p.get("imgs"));
        return status("0", "申请已提交，请等待审核", null);
    }

    Object quitCommunity(Map<String, String> p) {
        Member x = member(p.get("userId"), p.get("communityId"));
        if (x == null) return status("1", "您不在该社区", null);
        members.remove(x);
        return status("0", "已退出社区", null);
    }

    /** ID photo posts store the side; a post with FICEURL is the face step and needs passing scores. */
    Object certify(String endpoint, Map<String, String> p) {
        User u = user(p.get("REGISTER_ID"));
        if (u == null) return code("101", "用户不存在", null);
        Map<String, String> c = new LinkedHashMap<>(p);
        c.put("endpoint", endpoint);
        Map<String, Object> data = m("NAME", u.name, "IDCARD", p.get("IDCARD"), "FACADEID", p.get("FACADEID"));
        if (empty(p.get("FICEURL"))) {
            if (empty(p.get("IDCARD")) || empty(p.get("FACADEID"))) return code("101", "请上传身份证照片", null);
            certs.add(c);
            return code("100", "上传成功", data);
        }
        if (flt(p.get("score")) < MIN_SCORE || flt(p.get("face_liveness")) < MIN_LIVENESS) {
            return code("101", "认证未通过：照片对比差异大", null);
        }
        c.put("AUTHENTIC_ID", nextId());
        certs.add(c);
        u.status = "1";
        data.put("AUTHENTIC_ID", c.get("AUTHENTIC_ID"));
        return code("100", "认证成功", data);
    }

    static float flt(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0f;
        }
    }

    Object injuryList(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Injury i : injuries) {
            if (!i.userId.equals(p.get("userId"))) continue;
            list.add(0, m("id", i.id, "id_card", i.idcard, "name", i.name, "update_time", i.time,
                    "audit_description", i.description == null ? "" : i.description, "is_audit", i.isAudit));
        }
        return status("0", "获取成功", m("list", page(list, p, "currentResult")));
    }

    /** Scores that pass file the record as submitted (4); others go to manual review (0). */
    Object addInjury(Map<String, String> p) {
        if (user(p.get("userId")) == null) return status("1", "用户不存在", null);
        if (empty(p.get("name")) || empty(p.get("idcard"))) return status("1", "请填写完整信息", null);
        Injury i = new Injury();
        i.id = nextId();
        i.userId = p.get("userId");
        i.name = p.get("name");
        i.idcard = p.get("idcard");
        i.score = flt(p.get("score"));
        i.time = now();
        i.isAudit = i.score >= MIN_SCORE && flt(p.get("face_liveness")) >= MIN_LIVENESS ? 4 : 0;
        injuries.add(i);
        return status("0", "提交成功", null);
    }
}
