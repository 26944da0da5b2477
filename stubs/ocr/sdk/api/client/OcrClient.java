// Stand-in for the cloud OCR client (the service cannot run here): it reads the image on the device and answers
// in the service's JSON form; it recognises no words, and answers an error when the image is missing or unreadable.
package ocr.sdk.api.client;

import android.graphics.BitmapFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class OcrClient {

    /**
     * The keys are ignored and no request is sent, whereas the cloud client uses them to
     * authenticate with the service.
     */
    public OcrClient(String appId, String apiKey, String secretKey) {
    }

    /**
     * General text recognition of an image's bytes: {"log_id", "words_result_num", "words_result"}, or
     * {"error_code", "error_msg"} (216200 empty image, 216201 image format error).
     */
    public JSONObject basicGeneral(byte[] image, HashMap<String, String> options) {
        JSONObject result = new JSONObject();
        try {
            if (image == null || image.length == 0) {
                return result.put("error_code", 216200).put("error_msg", "empty image");
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(image, 0, image.length, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return result.put("error_code", 216201).put("error_msg", "image format error");
            }
            return result.put("log_id", System.currentTimeMillis())
                    .put("words_result_num", 0)
                    .put("words_result", new JSONArray());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
