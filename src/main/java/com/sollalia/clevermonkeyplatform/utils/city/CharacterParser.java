package com.sollalia.clevermonkeyplatform.utils.city;

import android.os.Build;

/**
 * 汉字转拼音，用于城市列表的检索。
 */
public class CharacterParser {

    private static CharacterParser instance;

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * The text in lower-case pinyin without tones or spaces, e.g. "北京" gives "beijing"; other
     * characters are kept lower-cased. Without the ICU Han-Latin transliterator (before Android 10)
     * the text is only lower-cased.
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                chs = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(chs);
            } catch (IllegalArgumentException e) {
                // No such transliterator on this device: keep the text.
            }
        }
        return chs.replaceAll("\\s+", "").toLowerCase();
    }
}
