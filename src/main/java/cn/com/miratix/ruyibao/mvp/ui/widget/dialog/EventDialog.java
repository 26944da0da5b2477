/*
 * Loads the event picture with Glide each time the dialog is shown. The image address must be set
 * before show. onCreate wires the picture and close clicks once, and the listener receives this
 * dialog and the tapped view.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import cn.com.miratix.ruyibao.R;

import com.bumptech.glide.Glide;
import com.jess.arms.integration.OnDialogItemClickListener;

/**
 * A market event's picture; a click on it goes to the listener, the close mark dismisses.
 */
public class EventDialog extends Dialog {
    private OnDialogItemClickListener onItemClickListener;
    private String eventImg;

    public EventDialog(Context context) {
        super(context, R.style.ShellDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event);
        findViewById(R.id.iv_event).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // The lookup happens after super.show, which has run onCreate and set the content view.
        ImageView imageView = findViewById(R.id.iv_event);
        // With no address set, the picture keeps whatever the layout provides.
        if (eventImg != null) {
            Glide.with(getContext()).load(eventImg).into(imageView);
        }
    }

    public void setEventImg(String eventImg) {
        this.eventImg = eventImg;
    }

    public String getEventImg() {
        return eventImg;
    }

    public void setOnItemClickListener(OnDialogItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
