// Small replacement of NumberPickerView (library not served): a wheel of texts, built on the platform's NumberPicker.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

public class NumberPickerView extends FrameLayout {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private final NumberPicker picker;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows these texts, one a value from 0 to values.length - 1. */
    public void setDisplayedValues(String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values);
    }

    public void setMinValue(int minValue) {
        picker.setMinValue(minValue);
    }

    public void setMaxValue(int maxValue) {
        picker.setMaxValue(maxValue);
    }

    public void setValue(int value) {
        picker.setValue(value);
    }

    public int getValue() {
        return picker.getValue();
    }

    /** The text shown for the current value. */
    public String getContentByCurrValue() {
        String[] values = picker.getDisplayedValues();
        return values == null ? String.valueOf(picker.getValue()) : values[picker.getValue() - picker.getMinValue()];
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        picker.setOnValueChangedListener(listener == null ? null
                : (view, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }
}
