/*
 * Runs one general OCR call on a captured picture and keeps the recognised lines in a static field
 * that other code can read afterwards. sample returns the picture as base64 whatever the OCR
 * outcome, so callers get the image even when recognition fails. The static field always holds the
 * result of the most recent call.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import ocr.sdk.api.client.OcrClient;
import timber.log.Timber;

/**
 * The camera screen's OCR call: general text recognition of the captured picture.
 */
public class Sample {
    /** The words the last recognition found, one a line. */
    public static volatile String lastWords = "";

    /**
     * Recognises the picture's text (kept in lastWords) and answers the picture itself as base64, which the
     * camera screen saves and shows.
     */
    public static String sample(OcrClient client, byte[] image) throws JSONException {
        HashMap<String, String> options = new HashMap<>();
        // CHN_ENG asks the OCR service for mixed Chinese and English text.
        options.put("language_type", "CHN_ENG");
        JSONObject result = client.basicGeneral(image, options);
        // The service reports failures in the body through error_code rather than by throwing, so
        // the words are cleared and the picture is still returned.
        if (result.has("error_code")) {
            Timber.d("ocr error: " + result.toString());
            lastWords = "";
        } else {
            StringBuilder words = new StringBuilder();
            // getJSONArray throws JSONException when words_result is missing, and that exception
            // leaves sample through its throws clause.
            JSONArray list = result.getJSONArray("words_result");
            for (int i = 0; i < list.length(); i++) {
                // optString gives "" for an entry with no words, so such an entry adds an empty
                // line instead of failing.
                words.append(list.getJSONObject(i).optString("words")).append('\n');
            }
            lastWords = words.toString();
        }
        // NO_WRAP leaves out line breaks, so the string can be used as one value in JSON or a data
        // URL.
        return Base64.encodeToString(image, Base64.NO_WRAP);
    }
}
