/*
 * Turns part of an agreement line into a link that opens HelperInfoActivity with a title and a
 * url. link finds the text, attaches the span and enables link clicks on the TextView. onClick
 * builds the intent from the fields set in the constructor, and updateDrawState gives the link a
 * fixed colour with no underline. The two constants point at pages bundled in the app's assets.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * A link in an agreement line: opens the agreement page (HelperInfoActivity) with its title.
 */
public class AgreementClickableSpan extends ClickableSpan {
    public static final String USER_AGREEMENT = "file:///android_asset/useragreement.html";
    public static final String PRIVACY_POLICY = "file:///android_asset/privacypolicy.html";

    private final Context context;
    private final String title;
    private final String url;

    public AgreementClickableSpan(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    /** Makes the part of the view's text (e.g. 《用户协议》) a link to the span. */
    public static void link(TextView view, String part, ClickableSpan span) {
        CharSequence text = view.getText();
        // Only the first occurrence of part is linked, and the text is left unchanged if part is
        // absent. For example, with text "同意《用户协议》" and part "《用户协议》", start is 2 and the span
        // ends at 8.
        int start = text.toString().indexOf(part);
        if (start < 0) {
            return;
        }
        // Copies the current text into a SpannableString so that a span can be set on it; the
        // span's ends are exclusive.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        // Without LinkMovementMethod, the TextView would not pass touches to the span and onClick
        // would never run.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, HelperInfoActivity.class);
        // HelperInfoActivity receives the page through the "title" and "url" extras.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link look with a fixed colour and no underline.
        ds.setColor(0xFF2E50FF);
        ds.setUnderlineText(false);
    }
}
