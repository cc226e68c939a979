package fr.pelvitor.android.library;

public final class R
{
    public static final class attr
    {
        public static final int cb_color = 0x7f01002a;

        public static final int cb_pressed_ring_width = 0x7f01002b;

        public static final int textValue = 0x7f01002c;

        public static final int textColor = 0x7f01002d;

        public static final int textSize = 0x7f01002e;

        public static final int widthText = 0x7f01002f;

        public static final int heightText = 0x7f010030;

        public static final int widthButton = 0x7f010031;

        public static final int heightButton = 0x7f010032;

        public static final int backgroundLeftButton = 0x7f010033;

        public static final int backgroundRightButton = 0x7f010034;

        public static final int textColorLeftButton = 0x7f010035;

        public static final int textColorRightButton = 0x7f010036;

        public static final int textSizeLeftButton = 0x7f010037;

        public static final int textSizeRightButton = 0x7f010038;

        public static final int autoHideButton = 0x7f010039;

        public static final int editableButton = 0x7f01003a;
    }

    public static final class styleable
    {
        public static final int[] CircleButton = { 0x7f01002a, 0x7f01002b };

        public static final int CircleButton_cb_color = 0;

        public static final int CircleButton_cb_pressed_ring_width = 1;

        public static final int[] CustomNumberPicker = {
                0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
                0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035,
                0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a };

        public static final int CustomNumberPicker_textValue = 0;

        public static final int CustomNumberPicker_textColor = 1;

        public static final int CustomNumberPicker_textSize = 2;

        public static final int CustomNumberPicker_widthText = 3;

        public static final int CustomNumberPicker_heightText = 4;

        public static final int CustomNumberPicker_widthButton = 5;

        public static final int CustomNumberPicker_heightButton = 6;

        public static final int CustomNumberPicker_backgroundLeftButton = 7;

        public static final int CustomNumberPicker_backgroundRightButton = 8;

        public static final int CustomNumberPicker_textColorLeftButton = 9;

        public static final int CustomNumberPicker_textColorRightButton = 10;

        public static final int CustomNumberPicker_textSizeLeftButton = 11;

        public static final int CustomNumberPicker_textSizeRightButton = 12;

        public static final int CustomNumberPicker_autoHideButton = 13;

        public static final int CustomNumberPicker_editableButton = 14;
    }

}
