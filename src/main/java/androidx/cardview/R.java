package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class styleable {
        /**
         * Holds each custom attribute and their index.<br>
         * <b>Attributes:</b><ul>
         * <li><b>{@link #CardView_android_minWidth android:minWidth}</b></li>
         * <li><b>{@link #CardView_android_minHeight android:minHeight}</b></li>
         * <li><b>{@link #CardView_cardBackgroundColor com.soltevan.cashcalculator.R.attr#cardBackgroundColor}</b></li>
         * <li><b>{@link #CardView_cardCornerRadius com.soltevan.cashcalculator.R.attr#cardCornerRadius}</b></li>
         * <li><b>{@link #CardView_cardElevation com.soltevan.cashcalculator.R.attr#cardElevation}</b></li>
         * <li><b>{@link #CardView_cardMaxElevation com.soltevan.cashcalculator.R.attr#cardMaxElevation}</b></li>
         * <li><b>{@link #CardView_cardPreventCornerOverlap com.soltevan.cashcalculator.R.attr#cardPreventCornerOverlap}</b></li>
         * <li><b>{@link #CardView_cardUseCompatPadding com.soltevan.cashcalculator.R.attr#cardUseCompatPadding}</b></li>
         * <li><b>{@link #CardView_contentPadding com.soltevan.cashcalculator.R.attr#contentPadding}</b></li>
         * <li><b>{@link #CardView_contentPaddingBottom com.soltevan.cashcalculator.R.attr#contentPaddingBottom}</b></li>
         * <li><b>{@link #CardView_contentPaddingLeft com.soltevan.cashcalculator.R.attr#contentPaddingLeft}</b></li>
         * <li><b>{@link #CardView_contentPaddingRight com.soltevan.cashcalculator.R.attr#contentPaddingRight}</b></li>
         * <li><b>{@link #CardView_contentPaddingTop com.soltevan.cashcalculator.R.attr#contentPaddingTop}</b></li>
         * </ul>
         *
         * @attr name android:minWidth
         * @attr name android:minHeight
         * @attr name com.soltevan.cashcalculator.R.attr#cardBackgroundColor
         * @attr name com.soltevan.cashcalculator.R.attr#cardCornerRadius
         * @attr name com.soltevan.cashcalculator.R.attr#cardElevation
         * @attr name com.soltevan.cashcalculator.R.attr#cardMaxElevation
         * @attr name com.soltevan.cashcalculator.R.attr#cardPreventCornerOverlap
         * @attr name com.soltevan.cashcalculator.R.attr#cardUseCompatPadding
         * @attr name com.soltevan.cashcalculator.R.attr#contentPadding
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingBottom
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingLeft
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingRight
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingTop
         */
        public static final int[] CardView = new int[]{
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                R.attr.cardBackgroundColor,
                R.attr.cardCornerRadius,
                R.attr.cardElevation,
                R.attr.cardMaxElevation,
                R.attr.cardPreventCornerOverlap,
                R.attr.cardUseCompatPadding,
                R.attr.contentPadding,
                R.attr.contentPaddingBottom,
                R.attr.contentPaddingLeft,
                R.attr.contentPaddingRight,
                R.attr.contentPaddingTop
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardBackgroundColor
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardCornerRadius
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardElevation
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardMaxElevation
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardPreventCornerOverlap
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardUseCompatPadding
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPadding
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingBottom
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingLeft
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingRight
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * <p>This symbol is the offset where the {@link com.soltevan.cashcalculator.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingTop
         */
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }

    public static final class style {
        /**
         * CardView default style
         *
         * @style CardView
         */
        public static final int CardView = 2131624131;
        /**
         * Base CardView style
         *
         * @style Base_CardView
         */
        public static final int Base_CardView = 2131623947;
        /**
         * CardView dark style
         *
         * @style CardView_Dark
         */
        public static final int CardView_Dark = 2131624132;
        /**
         * CardView light style
         *
         * @style CardView_Light
         */
        public static final int CardView_Light = 2131624133;

        private style() {
        }
    }

    public static final class dimen {
        /**
         * Default corner radius for CardView
         *
         * @dimen cardview_default_radius
         */
        public static final int cardview_default_radius = 2131099732;
        /**
         * Default elevation for CardView
         *
         * @dimen cardview_default_elevation
         */
        public static final int cardview_default_elevation = 2131099731;
        /**
         * Inset used for the CardView compat shadow
         *
         * @dimen cardview_compat_inset_shadow
         */
        public static final int cardview_compat_inset_shadow = 2131099730;

        private dimen() {
        }
    }

    public static final class color {
        /**
         * card view dark theme background
         *
         * @color cardview_dark_background
         */
        public static final int cardview_dark_background = 2131034165;
        /**
         * card view light theme background
         *
         * @color cardview_light_background
         */
        public static final int cardview_light_background = 2131034166;
        /**
         * CardView's shadow start color
         *
         * @color cardview_shadow_start_color
         */
        public static final int cardview_shadow_start_color = 2131034168;
        /**
         * CardView's shadow end color
         *
         * @color cardview_shadow_end_color
         */
        public static final int cardview_shadow_end_color = 2131034167;

        private color() {
        }
    }

    public static final class attr {
        /**
         * Background color for CardView.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardBackgroundColor
         */
        public static final int cardBackgroundColor = 2130903134;
        /**
         * Corner radius for CardView.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardCornerRadius
         */
        public static final int cardCornerRadius = 2130903135;
        /**
         * Elevation for CardView.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardElevation
         */
        public static final int cardElevation = 2130903136;
        /**
         * MaxElevation for CardView.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardMaxElevation
         */
        public static final int cardMaxElevation = 2130903137;
        /**
         * Whether CardView prevents its content from overlapping the rounded corners.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardPreventCornerOverlap
         */
        public static final int cardPreventCornerOverlap = 2130903138;
        /**
         * Whether CardView uses compat padding.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardUseCompatPadding
         */
        public static final int cardUseCompatPadding = 2130903139;
        /**
         * An optional argument to supply a default content inset.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPadding
         */
        public static final int contentPadding = 2130903201;
        /**
         * An optional argument to supply a default content inset for the bottom edge.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingBottom
         */
        public static final int contentPaddingBottom = 2130903202;
        /**
         * An optional argument to supply a default content inset for the left edge.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingLeft
         */
        public static final int contentPaddingLeft = 2130903203;
        /**
         * An optional argument to supply a default content inset for the right edge.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingRight
         */
        public static final int contentPaddingRight = 2130903204;
        /**
         * An optional argument to supply a default content inset for the top edge.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#contentPaddingTop
         */
        public static final int contentPaddingTop = 2130903205;
        /**
         * CardView default style.
         *
         * @attr name com.soltevan.cashcalculator.R.attr#cardViewStyle
         */
        public static final int cardViewStyle = 2130903140;

        private attr() {
        }
    }
}
