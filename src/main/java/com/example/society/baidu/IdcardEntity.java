/*
 * Holds the ID-card recognition result as three optional Words entries under words_result, each
 * wrapping one text value. Keys absent from the JSON leave their field null, and idcardname checks
 * for that before accepting a reply.
 */
package com.example.society.baidu;

import com.google.gson.annotations.SerializedName;

/**
 * ID-card recognition reply: {"words_result":{"姓名":{"words":..},"公民身份号码":{..},"住址":{..}}}.
 */
public class IdcardEntity {

    @SerializedName("words_result")
    private WordsResult wordsResult;

    public WordsResult getWordsResult() {
        return wordsResult;
    }

    public static class WordsResult {
        @SerializedName("姓名")
        private Words name;
        @SerializedName("公民身份号码")
        private Words number;
        @SerializedName("住址")
        private Words address;

        public Words getName() {
            return name;
        }

        public Words getNumber() {
            return number;
        }

        public Words getAddress() {
            return address;
        }
    }

    public static class Words {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
