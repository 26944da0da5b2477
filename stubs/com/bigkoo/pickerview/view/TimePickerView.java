// Small replacement of Android-PickerView's TimePickerView (library not served): a panel at the bottom of the
// screen with a wheel for each enabled field and 取消/确定 buttons; 确定 reports the chosen time.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final FrameLayout root;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar date;

    /** Made by TimePickerBuilder.build(). */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, String title) {
        this.context = context;
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = clamp((Calendar) date.clone());

        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> submit());
        bar.addView(submit);
        panel.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                wheels[i] = new NumberPicker(context);
                wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                final String label = LABELS[i];
                wheels[i].setFormatter(value -> value + label);
                row.addView(wheels[i]);
            }
        }
        panel.addView(row);
        setRange(0, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR));
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> updateDayRange();
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(monthLength);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(monthLength);
        }
        showDate();
    }

    /** Shows the panel over the activity's content, with the last chosen (or the initial) time. */
    public void show() {
        if (root.getParent() == null) {
            showDate();
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    private void submit() {
        Calendar chosen = (Calendar) date.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                // Wheels show months 1 to 12; Calendar counts them from 0. The day goes last, after its month.
                chosen.set(FIELDS[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
            }
        }
        date = clamp(chosen);
        if (listener != null) {
            // The listener always gets null as the view. In Android-PickerView it gets the view
            // that was passed to show(View), and this stub has no such method.
            listener.onTimeSelect(date.getTime(), null);
        }
        dismiss();
    }

    private void showDate() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) {
                wheels[i].setValue(i == 1 ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[i]));
            }
        }
        updateDayRange();
        if (wheels[2] != null) {
            wheels[2].setValue(date.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0] != null ? wheels[0].getValue() : date.get(Calendar.YEAR),
                wheels[1] != null ? wheels[1].getValue() - 1 : date.get(Calendar.MONTH), 1);
        setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void setRange(int index, int min, int max) {
        if (wheels[index] != null) {
            wheels[index].setMinValue(min);
            wheels[index].setMaxValue(max);
        }
    }

    private Calendar clamp(Calendar calendar) {
        if (calendar.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (calendar.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return calendar;
    }
}
