/*
 * Collects small helpers that screens call directly: date ranges, web navigation, view building,
 * text styling, money formatting, masking, dialer and SMS intents, and screenshots. Most of them
 * are static and keep no state. The amount methods all go through getBigDecimal, so bad input is
 * read as zero and never throws. The two screenshot methods draw onto a white bitmap and share
 * screenshotFile and save for writing the PNG.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * View, text, amount and intent helpers shared by the screens.
 */
public class UIUtils {

    /** True when now lies strictly between begin and end. */
    public static boolean belongCalendar(Date now, Date begin, Date end) {
        // Both bounds are exclusive: a now equal to begin or to end gives false.
        return now.after(begin) && now.before(end);
    }

    /**
     * Opens a web page in ShowWebActivity. With needLogin and no stored access token the login
     * screen opens instead.
     */
    public static void webJump(Activity activity, String url, boolean needLogin, String identification) {
        // The token is read through StatusUtils, so an empty or missing token sends the user to
        // login, and the page never opens.
        if (needLogin && TextUtils.isEmpty(StatusUtils.getAccessToken(activity))) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(activity, ShowWebActivity.class);
        // ShowWebActivity reads the page from the "loadurl" extra and the caller's tag from
        // "identification".
        intent.putExtra("loadurl", url);
        intent.putExtra("identification", identification);
        activity.startActivity(intent);
    }

    /** Disables the view for the given time against repeated taps. */
    public static void disabledView(View view, long millis) {
        view.setEnabled(false);
        // The view turns on again after millis on its own thread, so a disabledView(button, 1000)
        // ignores taps for about a second.
        view.postDelayed(() -> view.setEnabled(true), millis);
    }

    /** An icon for a toolbar's right-hand slot. */
    public static ImageView getImageView(Context context, int resId) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        // Padding is given in dp and turned into pixels, so 8 dp becomes 24 px on a density-3
        // screen.
        int pad = dp(context, 8);
        imageView.setPadding(pad, pad, pad, pad);
        // LinearLayout params mean the view is meant for a LinearLayout parent, where it fills the
        // toolbar's height.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /** A text button for a toolbar's right-hand slot. */
    public static TextView getTextView(Context context, String text, int colorRes) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(14);
        // colorRes is a colour resource id, not a colour value; it is resolved through the
        // Context's resources.
        textView.setTextColor(context.getResources().getColor(colorRes));
        textView.setGravity(Gravity.CENTER);
        int pad = dp(context, 12);
        textView.setPadding(pad, 0, pad, 0);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return textView;
    }

    /** Colours and sizes (px) the characters from start to end. */
    public static void changeTextColorAndSize(TextView textView, int color, int start, int end, int sizePx) {
        CharSequence text = textView.getText();
        // A start past the end of the text leaves the view untouched instead of throwing from
        // setSpan.
        if (text == null || start >= text.length()) {
            return;
        }
        // end is clamped to the text length: with "Hello" and end 10, the spans run to 5.
        end = Math.min(end, text.length());
        // Only the plain string is copied, so any spans the TextView had before are dropped.
        SpannableString span = new SpannableString(text.toString());
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /** Shows the text, or hides the view when the text is empty. */
    public static void changeView(TextView textView, String text) {
        textView.setText(text);
        // Setting the text first keeps the view's content current even when it ends up hidden.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void setTextSingleDrawable(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Intrinsic bounds use each drawable's own size, so callers need not call setBounds first;
        // a null slot stays empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /** The amount as a plain two-decimal string ("250.0" gives "250.00"); empty or bad gives "0.00". */
    public static String conversionStr(String amount) {
        // DOWN cuts off extra digits without rounding: "12.349" gives "12.34", and "-1.239" gives
        // "-1.23".
        return getBigDecimal(amount).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    public static String dataFormat(String amount) {
        return dataFormat(getBigDecimal(amount));
    }

    public static String dataFormat(BigDecimal amount) {
        // HALF_UP rounds instead of cutting: "12.345" gives "12.35", where conversionStr would
        // give "12.34".
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static BigDecimal getBigDecimal(String amount) {
        try {
            // Null throws NullPointerException and text such as "abc" throws
            // NumberFormatException; both are caught and give zero.
            return new BigDecimal(amount.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Masks the characters from start to end with '*': ("13812345678", 3, 7) gives "138****5678". */
    public static String hideId(String text, int start, int end) {
        // Text shorter than end comes back unmasked, so a short number is shown whole rather than
        // throwing.
        if (text == null || text.length() < end) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text);
        // Only indices start to end-1 are masked; the character at end is kept.
        for (int i = start; i < end; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

    /** The first length characters, followed by "..." when cut; null gives "". */
    public static String subString(String text, int length) {
        if (text == null) {
            return "";
        }
        // "abcdef" with length 3 gives "abc..."; text no longer than length comes back unchanged,
        // with no dots added.
        return text.length() > length ? text.substring(0, length) + "..." : text;
    }

    /** Opens the dialer with the number. */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // A Context that is not an Activity has no task to start into, so Android requires
        // NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the SMS app addressed to the number with the message. */
    public static void doSendSMSTo(Activity activity, String phone, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        // "sms_body" is the extra that SMS apps read to prefill the message.
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }

    /** Saves the view as a PNG under fileName (see screenshotFile); true on success. */
    public static boolean screenShots(Activity activity, View view, String fileName) {
        // Before layout a view is 0x0, and a 0-sized bitmap cannot be created, so this returns
        // false instead.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts transparent; the white fill keeps transparent parts of the
        // view white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return save(bitmap, screenshotFile(activity, fileName));
    }

    /** Saves the whole content of the scroll view, beyond the visible part, as a PNG. */
    public boolean scrollershot(Activity activity, NestedScrollView scrollView, String fileName) {
        if (scrollView == null || scrollView.getChildCount() == 0) {
            return false;
        }
        // The scroll view's first child holds all the content, so drawing it captures the part
        // that has scrolled out of view too.
        View child = scrollView.getChildAt(0);
        if (child.getWidth() == 0 || child.getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        child.draw(canvas);
        return save(bitmap, screenshotFile(activity, fileName));
    }

    /** Where screenShots and scrollershot write fileName. */
    public static File screenshotFile(Context context, String fileName) {
        // getFilesDir is the app's private storage, so the file is not visible to other apps
        // unless it is shared.
        return new File(context.getFilesDir(), fileName);
    }

    private static boolean save(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails; the quality of 100 is ignored for PNG,
            // which is lossless.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * An instance method like scrollershot; it formats date with the pattern in the China locale.
     */
    public String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 12 dp at density 2.625 is 31.5
        // and becomes 32.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
