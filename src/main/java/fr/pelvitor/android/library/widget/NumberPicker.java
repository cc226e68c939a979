/*
 * Builds a counter widget from three children in a LinearLayout: a minus Button, a centred
 * TextView showing an Integer value, and a plus Button. The constructor creates the children and
 * adds them in an order that depends on orientation. It then reads the CustomNumberPicker XML
 * attributes, which can override the start value, sizes, colours and backgrounds, and last applies
 * the visibility rule. Clicks call increment or decrement, which move value by one within
 * minValue..maxValue, refresh the text, notify the optional listener and re-run that rule. A long
 * press sets a flag and starts a RepetetiveUpdater chain on a Handler that steps the value every
 * REPEAT_DELAY milliseconds.
 */
package fr.pelvitor.android.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pelvitor.android.library.R;

/**
 * Mutable state (value, the bounds and the two auto flags) is read by click callbacks and by
 * runnables posted to repeatUpdateHandler; the no-argument Handler binds to the Looper of the
 * thread that builds the view, so both run on that thread.
 */
public class NumberPicker extends LinearLayout
{
    ///////////////////////////////////////////
    //
    // NESTED TYPE
    //
    ///////////////////////////////////////////

    /**
     * The interface Number picker listener.
     */
    public interface NumberPickerListener
    {
        /**
         * Number picker value did change.
         *
         * @param value the value
         */
        public abstract void numberPickerValueDidChange(int value);
    }

    ///////////////////////////////////////////
    //
    // FIELDS
    //
    ///////////////////////////////////////////

    public static final String PLUS = "+";
    public static final String MINUS = "-";

    /**
     * Used as 25 sp by the init methods, since TextView.setTextSize(float) takes scaled pixels,
     * but as a raw pixel fallback in initStyleable.
     */
    public static final int DEFAULT_TEXT_SIZE = 25;
    /**
     * Horizontal margin in dp on each side of the value text, converted to pixels before use; at
     * density 2.0 it becomes 10 px.
     */
    public static final int DEFAULT_MARGIN = 5;

    /**
     * Milliseconds between repeated steps while a button is held, so a held button moves about 20
     * steps per second.
     */
    private final long REPEAT_DELAY = 50;

    Button decrement;
    Button increment;

    private TextView valueText;
    /**
     * Boxed; initValueEditText sets it to 0 before anything reads it, and every comparison unboxes
     * it.
     */
    private Integer value;

    /**
     * Side in dp of the default square button; at density 1.5 it becomes 75 px.
     */
    private final int ELEMENT_HEIGHT = 50;
    private final int ELEMENT_WIDTH = 50;

    /**
     * Inclusive bounds; the setters neither check their order nor move the current value into
     * range.
     */
    private int minValue = 0;
    private int maxValue = 999;

    /**
     * Set only from the autoHideButton XML attribute; when false, autoHideButton() shows all three
     * children.
     */
    private boolean autoHideButton = false;

    private NumberPickerListener m_listener;

    private Handler repeatUpdateHandler = new Handler();

    /**
     * Set by a long press, cleared when that gesture ends, and polled by each RepetetiveUpdater
     * before it steps.
     */
    private boolean autoIncrement = false;
    private boolean autoDecrement = false;

    private boolean editableButton = false;

    ///////////////////////////////////////////
    //
    // CONSTRUCTOR
    //
    ///////////////////////////////////////////

    /**
     * Instantiates a new Number picker.
     *
     * @param context  the context
     * @param attrs    the attrs
     */
    public NumberPicker(Context context, AttributeSet attrs)
    {
        // LinearLayout's constructor reads the orientation attribute, which the branch below
        // depends on.
        super(context, attrs);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Truncates the dp-to-pixel result, so 50 dp at density 1.5 gives 75.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ELEMENT_HEIGHT,
                getResources().getDisplayMetrics());

        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_MARGIN,
                getResources().getDisplayMetrics());

        // Buttons start square; the text is as wide as a button and wraps its height.
        // initStyleable replaces all of these params later.
        LayoutParams buttonLayoutParams = new LayoutParams(size, size);
        LayoutParams textViewLayoutParams = new LayoutParams(size, LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.setMargins(margin, 0, margin, 0);

        // The children must exist before initStyleable and autoHideButton, which set their text,
        // params and visibility.
        initDecrementButton(context);
        initValueEditText(context);
        initIncrementButton(context);

        // Vertical layout puts plus on top and minus at the bottom; horizontal puts minus on the
        // left, matching the Left/Right attribute names.
        if (getOrientation() == VERTICAL)
        {
            addView(increment, buttonLayoutParams);
            addView(valueText, textViewLayoutParams);
            addView(decrement, buttonLayoutParams);
        }
        else
        {
            addView(decrement, buttonLayoutParams);
            addView(valueText, textViewLayoutParams);
            addView(increment, buttonLayoutParams);
        }

        // Runs after addView so its setLayoutParams calls replace the params on children that are
        // already attached.
        initStyleable(context, attrs);
        // Final visibility pass, using any value that textValue set.
        autoHideButton();
    }

    ///////////////////////////////////////////
    //
    // GETTER/SETTER
    //
    ///////////////////////////////////////////

    /**
     * Sets min value.
     *
     * @param minValue the min value
     */
    public void setMinValue(int minValue)
    {
        // Changes neither value nor visibility; call setValue or autoHideButton afterwards to
        // apply the new bound.
        this.minValue = minValue;
    }

    /**
     * Gets min value.
     *
     * @return the min value
     */
    public int getMinValue()
    {
        return minValue;
    }

    /**
     * Sets max value.
     *
     * @param maxValue the max value
     */
    public void setMaxValue(int maxValue)
    {
        this.maxValue = maxValue;
    }

    /**
     * Gets max value.
     *
     * @return the max value
     */
    public int getMaxValue()
    {
        return maxValue;
    }

    public Integer getValue()
    {
        return value;
    }

    /**
     * Get value text text view.
     *
     * @return the text view
     */
    public TextView getValueText()
    {
        return valueText;
    }

    /**
     * Set listener to change the value
     *
     * @param m_listener the listener
     */
    public void setNumberPickerListener(NumberPickerListener m_listener)
    {
        this.m_listener = m_listener;
    }

    /**
     * Sets editable button.
     *
     * @param editable the editable
     */
    public void setEditableButton(boolean editable)
    {
        editableButton = editable;
        // Applies the new mode at once instead of waiting for the next change of value.
        editable();
    }

    /**
     * Notify listener.
     *
     * @param value the value
     */
    private void notifyListener(int value)
    {
        // With no listener set, changes happen silently.
        if (m_listener != null)
        {
            m_listener.numberPickerValueDidChange(value);
        }
    }

    ///////////////////////////////////////////
    //
    // LOGIC
    //
    ///////////////////////////////////////////

    /**
     * Auto hide button or not
     *
     */
    public void autoHideButton()
    {
        // At or below the minimum, only plus shows; at or above the maximum, plus hides. With min
        // 0 and max 10: value 0 shows only plus, 10 shows minus and text, 5 shows all. If min
        // equals max, the first branch wins.
        if (autoHideButton)
        {
            if (value <= minValue)
            {
                decrement.setVisibility(INVISIBLE);
                valueText.setVisibility(INVISIBLE);
                increment.setVisibility(VISIBLE);
            }
            else if (value >= maxValue)
            {
                decrement.setVisibility(VISIBLE);
                valueText.setVisibility(VISIBLE);
                increment.setVisibility(INVISIBLE);
            }
            else if (minValue < value && value < maxValue)
            {
                decrement.setVisibility(VISIBLE);
                valueText.setVisibility(VISIBLE);
                increment.setVisibility(VISIBLE);
            }
        }
        else
        {
            decrement.setVisibility(VISIBLE);
            valueText.setVisibility(VISIBLE);
            increment.setVisibility(VISIBLE);
        }
    }

    /**
     * When false, both buttons hide and only the text shows. Any later autoHideButton call, for
     * example from setValue, makes them visible again by its own rules.
     */
    public void editable()
    {
        if (editableButton)
        {
            autoHideButton();
        }
        else
        {
            decrement.setVisibility(INVISIBLE);
            valueText.setVisibility(VISIBLE);
            increment.setVisibility(INVISIBLE);
        }
    }

    /**
     * Init styleable value.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    private void initStyleable(Context context, AttributeSet attrs)
    {
        // The TypedArray must be recycled once reading ends.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomNumberPicker);

        // Default to WRAP_CONTENT, so without widthText the text no longer keeps the button width
        // the constructor gave it.
        int h = LayoutParams.WRAP_CONTENT;
        int w = LayoutParams.WRAP_CONTENT;

        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ELEMENT_HEIGHT,
                getResources().getDisplayMetrics());

        int widthButton = defaultSize;
        int heightButton = defaultSize;

        // Visits only attributes actually set in XML or style; every other setting keeps its
        // default from above.
        int count = a.getIndexCount();
        for (int i = 0; i < count; ++i)
        {
            int attr = a.getIndex(i);

            if (attr == R.styleable.CustomNumberPicker_textValue)
            {
                // Stored without checking minValue/maxValue and without notifying the listener.
                value = a.getInt(attr, 0);
                valueText.setText(Integer.toString(value));
            }
            else if (attr == R.styleable.CustomNumberPicker_textColor)
            {
                ColorStateList colors = a.getColorStateList(attr);
                // A null colour list falls back to black.
                valueText.setTextColor(colors != null ? colors : ColorStateList.valueOf(Color.BLACK));
            }
            else if (attr == R.styleable.CustomNumberPicker_textSize)
            {
                int size = a.getDimensionPixelSize(attr, DEFAULT_TEXT_SIZE);
                // getDimensionPixelSize has already converted to pixels, so the size is applied in
                // PX rather than re-scaled as sp.
                valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            else if (attr == R.styleable.CustomNumberPicker_widthText)
            {
                w = a.getDimensionPixelSize(attr, LayoutParams.WRAP_CONTENT);
            }
            else if (attr == R.styleable.CustomNumberPicker_heightText)
            {
                h = a.getDimensionPixelSize(attr, LayoutParams.WRAP_CONTENT);
            }
            else if (attr == R.styleable.CustomNumberPicker_widthButton)
            {
                // The fallback keeps the 50 dp default.
                widthButton = a.getDimensionPixelSize(attr, widthButton);
            }
            else if (attr == R.styleable.CustomNumberPicker_heightButton)
            {
                heightButton = a.getDimensionPixelSize(attr, heightButton);
            }
            else if (attr == R.styleable.CustomNumberPicker_backgroundLeftButton)
            {
                // Left styles the decrement button and right the increment button; a null drawable
                // keeps the platform background.
                Drawable drawable = a.getDrawable(attr);
                if (drawable != null)
                {
                    decrement.setBackgroundDrawable(drawable);
                }
            }
            else if (attr == R.styleable.CustomNumberPicker_backgroundRightButton)
            {
                Drawable drawable = a.getDrawable(attr);
                if (drawable != null)
                {
                    increment.setBackgroundDrawable(drawable);
                }
            }
            else if (attr == R.styleable.CustomNumberPicker_textColorLeftButton)
            {
                ColorStateList colors = a.getColorStateList(attr);
                decrement.setTextColor(colors != null ? colors : ColorStateList.valueOf(Color.BLACK));
            }
            else if (attr == R.styleable.CustomNumberPicker_textColorRightButton)
            {
                ColorStateList colors = a.getColorStateList(attr);
                increment.setTextColor(colors != null ? colors : ColorStateList.valueOf(Color.BLACK));
            }
            else if (attr == R.styleable.CustomNumberPicker_textSizeLeftButton)
            {
                int size = a.getDimensionPixelSize(attr, DEFAULT_TEXT_SIZE);
                decrement.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            else if (attr == R.styleable.CustomNumberPicker_textSizeRightButton)
            {
                int size = a.getDimensionPixelSize(attr, DEFAULT_TEXT_SIZE);
                increment.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            else if (attr == R.styleable.CustomNumberPicker_autoHideButton)
            {
                // Only stored here; the constructor applies it through autoHideButton() after this
                // method returns.
                autoHideButton = a.getBoolean(attr, false);
            }
            else if (attr == R.styleable.CustomNumberPicker_editableButton)
            {
                editableButton = a.getBoolean(attr, false);
                // Applied at once, so it acts on whatever value has been read so far.
                editable();
            }
        }

        LayoutParams textViewLayoutParams = new LayoutParams(w, h);

        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_MARGIN,
                getResources().getDisplayMetrics());

        textViewLayoutParams.setMargins(margin, 0, margin, 0);

        valueText.setLayoutParams(textViewLayoutParams);

        // One LayoutParams instance is shared by both buttons, so editing it later changes both.
        LayoutParams buttonLayoutParams = new LayoutParams(widthButton, heightButton);

        decrement.setLayoutParams(buttonLayoutParams);
        increment.setLayoutParams(buttonLayoutParams);

        // Released after the last read from a.
        a.recycle();
    }

    /**
     * Init increment button.
     *
     * @param context the context
     */
    private void initIncrementButton(Context context)
    {
        increment = new Button(context);
        // The float overload is in sp, unlike the PX sizes set from attributes.
        increment.setTextSize(DEFAULT_TEXT_SIZE);
        increment.setText(PLUS);
        increment.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                increment();
            }
        });
        // Returning false leaves the long press unconsumed, so the platform still delivers a click
        // when the finger lifts, giving one more step.
        increment.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View arg0)
            {
                autoIncrement = true;
                // The first step runs as soon as the Handler gets to it; only later steps wait
                // REPEAT_DELAY.
                NumberPicker.this.repeatUpdateHandler.post(new RepetetiveUpdater());
                return false;
            }
        });
        increment.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // The gesture's end, ACTION_UP or ACTION_CANCEL, clears the flag and so stops the
                // repeat.
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && autoIncrement)
                {
                    autoIncrement = false;
                }
                // Returning false lets Button's own touch handling go on, which is what raises the
                // click and long-click callbacks.
                return false;
            }
        });
    }

    /**
     * Init value edit text.
     *
     * @param context the context
     */
    private void initValueEditText(Context context)
    {
        // Starts at 0; textValue may replace it in initStyleable.
        value = new Integer(0);
        valueText = new TextView(context);
        valueText.setTextSize(DEFAULT_TEXT_SIZE);
        // Centres the number both ways inside whatever size its params give.
        valueText.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        valueText.setText(value.toString());
    }

    /**
     * Init decrement button.
     *
     * @param context the context
     */
    private void initDecrementButton(Context context)
    {
        decrement = new Button(context);
        decrement.setTextSize(DEFAULT_TEXT_SIZE);
        decrement.setText(MINUS);
        decrement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                decrement();
            }
        });
        decrement.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View arg0)
            {
                autoDecrement = true;
                NumberPicker.this.repeatUpdateHandler.post(new RepetetiveUpdater());
                return false;
            }
        });
        decrement.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // The gesture's end, ACTION_UP or ACTION_CANCEL, clears the flag and so stops the
                // repeat.
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && autoDecrement)
                {
                    autoDecrement = false;
                }
                return false;
            }
        });

    }

    /**
     * Increment.
     */
    public void increment()
    {
        // At the maximum the call does nothing: no text change, no notification.
        if (value < maxValue)
        {
            value = value + 1;
            valueText.setText(value.toString());
            // The listener runs after the text shows the new value and before visibility is
            // updated.
            notifyListener(value);
            autoHideButton();
        }
    }

    /**
     * Decrement.
     */
    public void decrement()
    {
        // Mirror of increment: at the minimum nothing changes or is reported.
        if (value > minValue)
        {
            value = value - 1;
            valueText.setText(value.toString());
            notifyListener(value);
            autoHideButton();
        }
    }

    /**
     * Sets value.
     *
     * @param val the val
     */
    public void setValue(int val)
    {
        // Clamps from above; with maxValue 999, setValue(1200) stores 999.
        if (val > maxValue)
        {
            val = maxValue;
        }

        // Values below minValue are ignored and the old value is kept. The listener is not
        // notified here, unlike increment and decrement.
        if (val >= minValue)
        {
            value = val;
            valueText.setText(value.toString());
        }

        // Runs even when the value was ignored, so visibility always matches the current bounds
        // and mode.
        autoHideButton();
    }

    ///////////////////////////////////////////
    //
    // NESTED CLASS
    //
    ///////////////////////////////////////////

    /**
     * The type Repetetive updater.
     */
    class RepetetiveUpdater implements Runnable
    {
        /**
         * Each run checks its flag and the bound before stepping, then schedules a new updater;
         * the chain ends when the gesture clears the flag or a bound is reached. Holding plus from
         * 995 with max 999 steps to 996, 997, 998, 999, and the next run does nothing. If both
         * flags are set, increment wins.
         */
        @Override
        public void run()
        {
            if (autoIncrement && value < maxValue)
            {
                increment();
                repeatUpdateHandler.postDelayed(new RepetetiveUpdater(), REPEAT_DELAY);
            }
            else if (autoDecrement && minValue < value)
            {
                decrement();
                repeatUpdateHandler.postDelayed(new RepetetiveUpdater(), REPEAT_DELAY);
            }
        }
    }
}
