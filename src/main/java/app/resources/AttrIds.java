/*
 * Defines integer identifiers, one per named attribute, as public static final int fields on a
 * class that has no instance state or methods. The values are unique and rise strictly in
 * declaration order, and that order is the ASCII order of the names: uppercase letters sort first,
 * then the underscore, then lowercase letters. All fields but two get a literal and are therefore
 * compile-time constants, which the Java compiler copies into any class that reads them, so a
 * changed value only reaches callers once they are recompiled. The two exceptions are blank finals
 * filled by the static initializer at the end; other classes read those from this class at run
 * time. Gaps in the sequence are values that no field here carries.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new. It declares no constructor, so only a
 * subclass could be instantiated, and that subclass would inherit every constant; callers normally
 * read them statically as AttrIds.name.
 */
public abstract class AttrIds {
    /**
     * Lowest value in the class, 2130968576. The highest is 2130969742 on windowNoTitle, so every
     * value lies within a span of 1166 above this one. A table indexed by value minus 2130968576
     * would need 1167 slots. Together with the next five fields, including the two set in the
     * static block, it forms a run of six consecutive values, 2130968576 to 2130968581.
     */
    public static final int HeyCheckBoxState = 2130968576;
    
    public static final int HeyCheckBoxStateList = 2130968577;
    
    public static final int HeyCheckBoxStyle = 2130968578;
    
    public static final int HeyCheckboxSize = 2130968579;
    
    /**
     * Has no initializer, so it is a blank final and not a compile-time constant. Its value,
     * 2130968580, comes from the static block. Readers get it from this class at run time, which
     * triggers class initialization, and it cannot be used as a switch case label or an annotation
     * element value the way the literal-initialized fields can.
     */
    public static final int HeyCheckboxStateAllSelect;
    
    /**
     * Uses the same blank-final arrangement as HeyCheckboxStateAllSelect and receives 2130968581
     * in the static block. The lowercase b in Checkbox is why this field and its two neighbours
     * sort after the three HeyCheckBox names.
     */
    public static final int HeyCheckboxStatePartSelect;
    
    /**
     * First of the lowercase names. Its value, 2130968582, directly follows 2130968581, so the two
     * values assigned in the static block fill the slots between HeyCheckboxSize and this field
     * without a gap.
     */
    public static final int actionBarDivider = 2130968582;
    
    public static final int actionBarItemBackground = 2130968583;
    
    public static final int actionBarPopupTheme = 2130968584;
    
    public static final int actionBarSize = 2130968585;
    
    public static final int actionBarSplitStyle = 2130968586;
    
    public static final int actionBarStyle = 2130968587;
    
    public static final int actionBarTabBarStyle = 2130968588;
    
    public static final int actionBarTabStyle = 2130968589;
    
    public static final int actionBarTabTextStyle = 2130968590;
    
    public static final int actionBarTheme = 2130968591;
    
    public static final int actionBarWidgetTheme = 2130968592;
    
    public static final int actionButtonStyle = 2130968593;
    
    public static final int actionDropDownStyle = 2130968594;
    
    public static final int actionLayout = 2130968595;
    
    /**
     * Between actionLayout (2130968595) and this field (2130968597) the value 2130968596 is
     * skipped, so scanning these fields for 2130968596 finds no match.
     */
    public static final int actionMenuTextAppearance = 2130968597;
    
    public static final int actionMenuTextColor = 2130968598;
    
    public static final int actionModeBackground = 2130968599;
    
    public static final int actionModeCloseButtonStyle = 2130968600;
    
    /**
     * 2130968601 is skipped just before this field. The same happens with 2130968612 before
     * actionModeWebSearchDrawable and with 2130968617 before actionViewClass.
     */
    public static final int actionModeCloseDrawable = 2130968602;
    
    public static final int actionModeCopyDrawable = 2130968603;
    
    public static final int actionModeCutDrawable = 2130968604;
    
    public static final int actionModeFindDrawable = 2130968605;
    
    public static final int actionModePasteDrawable = 2130968606;
    
    public static final int actionModePopupWindowStyle = 2130968607;
    
    public static final int actionModeSelectAllDrawable = 2130968608;
    
    public static final int actionModeShareDrawable = 2130968609;
    
    public static final int actionModeSplitBackground = 2130968610;
    
    public static final int actionModeStyle = 2130968611;
    
    public static final int actionModeWebSearchDrawable = 2130968613;
    
    public static final int actionOverflowButtonStyle = 2130968614;
    
    public static final int actionOverflowMenuStyle = 2130968615;
    
    public static final int actionProviderClass = 2130968616;
    
    public static final int actionViewClass = 2130968618;
    
    public static final int activityChooserViewStyle = 2130968619;
    
    public static final int alertDialogButtonGroupStyle = 2130968620;
    
    public static final int alertDialogCenterButtons = 2130968621;
    
    public static final int alertDialogStyle = 2130968622;
    
    public static final int alertDialogTheme = 2130968623;
    
    public static final int allowStacking = 2130968624;
    
    public static final int alpha = 2130968625;
    
    public static final int alphabeticModifiers = 2130968626;
    
    /**
     * The sequence jumps from 2130968626 on alphabeticModifiers to 2130968635 here, leaving eight
     * values, 2130968627 through 2130968634, with no name in this class.
     */
    public static final int arrowHeadLength = 2130968635;
    
    public static final int arrowShaftLength = 2130968636;
    
    public static final int autoCompleteTextViewStyle = 2130968638;
    
    public static final int autoSizeMaxTextSize = 2130968639;
    
    public static final int autoSizeMinTextSize = 2130968640;
    
    public static final int autoSizePresetSizes = 2130968641;
    
    public static final int autoSizeStepGranularity = 2130968642;
    
    public static final int autoSizeTextType = 2130968643;
    
    public static final int background = 2130968645;
    
    public static final int backgroundBarColor = 2130968646;
    
    public static final int backgroundSplit = 2130968653;
    
    public static final int backgroundStacked = 2130968654;
    
    public static final int backgroundTint = 2130968655;
    
    public static final int backgroundTintMode = 2130968656;
    
    /**
     * The seven bar-prefixed fields hold consecutive values from 2130968669 to 2130968675, in the
     * alphabetical order of their suffixes.
     */
    public static final int barCheckedColor = 2130968669;
    
    public static final int barCheckedDisabledColor = 2130968670;
    
    public static final int barHeight = 2130968671;
    
    public static final int barLength = 2130968672;
    
    public static final int barUncheckedColor = 2130968673;
    
    public static final int barUncheckedDisabledColor = 2130968674;
    
    public static final int barWidth = 2130968675;
    
    /**
     * border_color sorts before borderlessButtonStyle because the underscore (95) is lower than
     * the lowercase l (108). Their values, 2130968692 and 2130968694, follow that order.
     */
    public static final int border_color = 2130968692;
    
    public static final int border_width = 2130968693;
    
    public static final int borderlessButtonStyle = 2130968694;
    
    public static final int buttonBarButtonStyle = 2130968712;
    
    public static final int buttonBarNegativeButtonStyle = 2130968713;
    
    public static final int buttonBarNeutralButtonStyle = 2130968714;
    
    public static final int buttonBarPositiveButtonStyle = 2130968715;
    
    public static final int buttonBarStyle = 2130968716;
    
    public static final int buttonGravity = 2130968718;
    
    public static final int buttonIconDimen = 2130968719;
    
    public static final int buttonPanelSideLayout = 2130968720;
    
    public static final int buttonStyle = 2130968721;
    
    public static final int buttonStyleSmall = 2130968722;
    
    public static final int buttonTint = 2130968723;
    
    public static final int buttonTintMode = 2130968724;
    
    /**
     * The card-prefixed fields run from 2130968725 to 2130968732, but 2130968728 between
     * cardElevation and cardMaxElevation has no name here.
     */
    public static final int cardBackgroundColor = 2130968725;
    
    public static final int cardCornerRadius = 2130968726;
    
    public static final int cardElevation = 2130968727;
    
    public static final int cardMaxElevation = 2130968729;
    
    public static final int cardPreventCornerOverlap = 2130968730;
    
    public static final int cardUseCompatPadding = 2130968731;
    
    public static final int cardViewStyle = 2130968732;
    
    public static final int checkboxStyle = 2130968737;
    
    public static final int checkedTextViewStyle = 2130968746;
    
    public static final int circlePadding = 2130968767;
    
    public static final int closeIcon = 2130968783;
    
    public static final int closeItemLayout = 2130968790;
    
    public static final int collapseContentDescription = 2130968791;
    
    public static final int collapseIcon = 2130968792;
    
    public static final int color = 2130968797;
    
    public static final int colorAccent = 2130968798;
    
    public static final int colorBackgroundFloating = 2130968799;
    
    public static final int colorButtonNormal = 2130968800;
    
    public static final int colorControlActivated = 2130968801;
    
    public static final int colorControlHighlight = 2130968802;
    
    public static final int colorControlNormal = 2130968803;
    
    public static final int colorError = 2130968804;
    
    public static final int colorPrimary = 2130968811;
    
    public static final int colorPrimaryDark = 2130968812;
    
    public static final int colorSwitchThumbNormal = 2130968819;
    
    public static final int commitIcon = 2130968820;
    
    public static final int contentDescription = 2130968827;
    
    public static final int contentInsetEnd = 2130968828;
    
    public static final int contentInsetEndWithActions = 2130968829;
    
    public static final int contentInsetLeft = 2130968830;
    
    public static final int contentInsetRight = 2130968831;
    
    public static final int contentInsetStart = 2130968832;
    
    public static final int contentInsetStartWithNavigation = 2130968833;
    
    /**
     * The five contentPadding fields are not contiguous: 2130968836 and 2130968839 fall between
     * them without a name.
     */
    public static final int contentPadding = 2130968834;
    
    public static final int contentPaddingBottom = 2130968835;
    
    public static final int contentPaddingLeft = 2130968837;
    
    public static final int contentPaddingRight = 2130968838;
    
    public static final int contentPaddingTop = 2130968840;
    
    /**
     * The eleven contentText fields fill 2130968842 through 2130968852 with no gap. The
     * summaryText fields repeat the same suffixes, each exactly 731 higher; for example,
     * contentTextSize 2130968852 plus 731 gives 2130969583, which is summaryTextSize.
     */
    public static final int contentText = 2130968842;
    
    public static final int contentTextColor = 2130968843;
    
    public static final int contentTextMarginBottom = 2130968844;
    
    public static final int contentTextMarginLeft = 2130968845;
    
    public static final int contentTextMarginRight = 2130968846;
    
    public static final int contentTextMarginTop = 2130968847;
    
    public static final int contentTextPaddingBottom = 2130968848;
    
    public static final int contentTextPaddingLeft = 2130968849;
    
    public static final int contentTextPaddingRight = 2130968850;
    
    public static final int contentTextPaddingTop = 2130968851;
    
    public static final int contentTextSize = 2130968852;
    
    public static final int controlBackground = 2130968854;
    
    public static final int coordinatorLayoutStyle = 2130968855;
    
    public static final int corner_radius = 2130968867;
    
    public static final int curProgress = 2130968875;
    
    public static final int customNavigationLayout = 2130968884;
    
    public static final int defaultQueryHint = 2130968892;
    
    public static final int dialogCornerRadius = 2130968897;
    
    public static final int dialogPreferredPadding = 2130968898;
    
    public static final int dialogTheme = 2130968899;
    
    public static final int displayOptions = 2130968900;
    
    public static final int divider = 2130968901;
    
    public static final int dividerHorizontal = 2130968902;
    
    public static final int dividerPadding = 2130968903;
    
    public static final int dividerVertical = 2130968904;
    
    /**
     * The eight dot-prefixed fields are consecutive, 2130968906 through 2130968913.
     */
    public static final int dotClickable = 2130968906;
    
    public static final int dotColor = 2130968907;
    
    public static final int dotCornerRadius = 2130968908;
    
    public static final int dotIsStrokeStyle = 2130968909;
    
    public static final int dotMarginTop = 2130968910;
    
    public static final int dotSize = 2130968911;
    
    public static final int dotSpacing = 2130968912;
    
    public static final int dotStrokeWidth = 2130968913;
    
    public static final int drawableSize = 2130968926;
    
    public static final int drawerArrowStyle = 2130968931;
    
    public static final int dropDownListViewStyle = 2130968934;
    
    public static final int dropdownListPreferredItemHeight = 2130968935;
    
    public static final int editTextBackground = 2130968937;
    
    public static final int editTextColor = 2130968938;
    
    public static final int editTextStyle = 2130968939;
    
    public static final int elevation = 2130968940;
    
    public static final int expandActivityOverflowButtonDrawable = 2130968962;
    
    public static final int fastScrollEnabled = 2130968982;
    
    public static final int fastScrollHorizontalThumbDrawable = 2130968983;
    
    public static final int fastScrollHorizontalTrackDrawable = 2130968984;
    
    public static final int fastScrollVerticalThumbDrawable = 2130968985;
    
    public static final int fastScrollVerticalTrackDrawable = 2130968986;
    
    /**
     * The twelve firBtn fields occupy 2130968987 through 2130968998. The secBtn fields repeat the
     * same suffixes in the same order, each exactly 503 higher; for example, firBtnText 2130968992
     * plus 503 gives 2130969495, which is secBtnText.
     */
    public static final int firBtnBackgroundColor = 2130968987;
    
    public static final int firBtnMarginBottom = 2130968988;
    
    public static final int firBtnMarginLeft = 2130968989;
    
    public static final int firBtnMarginRight = 2130968990;
    
    public static final int firBtnMarginTop = 2130968991;
    
    public static final int firBtnText = 2130968992;
    
    public static final int firBtnTextColor = 2130968993;
    
    public static final int firBtnTextPaddingBottom = 2130968994;
    
    public static final int firBtnTextPaddingLeft = 2130968995;
    
    public static final int firBtnTextPaddingRight = 2130968996;
    
    public static final int firBtnTextPaddingTop = 2130968997;
    
    public static final int firBtnTextSize = 2130968998;
    
    /**
     * Directly follows firBtnTextSize (2130968998) because firB sorts before firs, with uppercase
     * B below lowercase s.
     */
    public static final int firstBaselineToTopHeight = 2130968999;
    
    public static final int font = 2130969020;
    
    public static final int fontFamily = 2130969021;
    
    public static final int fontProviderAuthority = 2130969022;
    
    public static final int fontProviderCerts = 2130969023;
    
    public static final int fontProviderFetchStrategy = 2130969024;
    
    public static final int fontProviderFetchTimeout = 2130969025;
    
    public static final int fontProviderPackage = 2130969026;
    
    public static final int fontProviderQuery = 2130969027;
    
    public static final int fontStyle = 2130969029;
    
    public static final int fontVariationSettings = 2130969030;
    
    public static final int fontWeight = 2130969031;
    
    public static final int gapBetweenBars = 2130969035;
    
    public static final int goIcon = 2130969037;
    
    /**
     * The four gradientButton fields are consecutive, 2130969038 to 2130969041, and the seven
     * groupTitle fields continue straight on from 2130969042 to 2130969048.
     */
    public static final int gradientButtonBackground = 2130969038;
    
    public static final int gradientButtonIconDrawable = 2130969039;
    
    public static final int gradientButtonRadius = 2130969040;
    
    public static final int gradientButtonType = 2130969041;
    
    public static final int groupTitleBackground = 2130969042;
    
    public static final int groupTitleLeftTextColor = 2130969043;
    
    public static final int groupTitleLeftTextSize = 2130969044;
    
    public static final int groupTitleMiddleTextColor = 2130969045;
    
    public static final int groupTitleMiddleTextSize = 2130969046;
    
    public static final int groupTitleShowLoadding = 2130969047;
    
    public static final int groupTitleText = 2130969048;
    
    public static final int height = 2130969052;
    
    /**
     * The hey-prefixed fields with a lowercase or uppercase letter after hey form one unbroken run
     * of 67 values, from 2130969057 here to 2130969123 on heyWrapSelectorWheel.
     */
    public static final int heyAlternativeHint = 2130969057;
    
    public static final int heyAlternativeTextArrayWithMeasureHint = 2130969058;
    
    public static final int heyAlternativeTextArrayWithoutMeasureHint = 2130969059;
    
    public static final int heyBackgroundColor = 2130969060;
    
    public static final int heyBarPaddingHorizontal = 2130969061;
    
    public static final int heyBarPaddingVertical = 2130969062;
    
    public static final int heyBtnNextFocusTitleNormal = 2130969063;
    
    public static final int heyChecked = 2130969064;
    
    public static final int heyClockColor = 2130969065;
    
    public static final int heyCornerRadius = 2130969066;
    
    public static final int heyDefaultSecondaryButtonBackground = 2130969067;
    
    public static final int heyDefaultTextColor = 2130969068;
    
    public static final int heyDividerColor = 2130969069;
    
    public static final int heyDividerHeight = 2130969070;
    
    public static final int heyDividerMarginLeft = 2130969071;
    
    public static final int heyDividerMarginRight = 2130969072;
    
    public static final int heyEllipsize = 2130969073;
    
    public static final int heyEmptyItemHint = 2130969074;
    
    public static final int heyFootIcon = 2130969075;
    
    public static final int heyFootText = 2130969076;
    
    public static final int heyHintText = 2130969077;
    
    public static final int heyImageButtonType = 2130969078;
    
    public static final int heyInfoIcon = 2130969079;
    
    public static final int heyInfoText = 2130969080;
    
    public static final int heyItemContentText = 2130969081;
    
    public static final int heyItemPaddingHorizontal = 2130969082;
    
    public static final int heyItemPaddingVertical = 2130969083;
    
    public static final int heyLeftImage = 2130969084;
    
    public static final int heyMarginEndOfHint = 2130969085;
    
    public static final int heyMarginStartOfHint = 2130969086;
    
    public static final int heyMaxValue = 2130969087;
    
    public static final int heyMinValue = 2130969088;
    
    public static final int heyMinorImage = 2130969089;
    
    public static final int heyPrimaryColor = 2130969090;
    
    public static final int heyPrimaryImage = 2130969091;
    
    public static final int heyRadius = 2130969092;
    
    public static final int heyRespondChangeInMainThread = 2130969093;
    
    public static final int heyRespondChangeOnDetached = 2130969094;
    
    public static final int heySearchBarIcon = 2130969095;
    
    public static final int heySearchBarIconStroke = 2130969096;
    
    public static final int heyShowClock = 2130969097;
    
    public static final int heyShowDivider = 2130969098;
    
    public static final int heyShowIcon = 2130969099;
    
    public static final int heyShowMinorImage = 2130969100;
    
    public static final int heyShownCount = 2130969101;
    
    public static final int heySpinnerRotateIcon = 2130969102;
    
    public static final int heySummaryText = 2130969103;
    
    public static final int heyText = 2130969104;
    
    public static final int heyTextArray = 2130969105;
    
    public static final int heyTextColorHint = 2130969106;
    
    public static final int heyTextColorNormal = 2130969107;
    
    public static final int heyTextColorSelected = 2130969108;
    
    public static final int heyTextEllipsize = 2130969109;
    
    public static final int heyTextSizeHint = 2130969110;
    
    public static final int heyTextSizeNormal = 2130969111;
    
    public static final int heyTextSizeSelected = 2130969112;
    
    public static final int heyTintControlDisabled = 2130969113;
    
    public static final int heyTintControlNormal = 2130969114;
    
    public static final int heyTintControlPressed = 2130969115;
    
    public static final int heyTintLightNormal = 2130969116;
    
    public static final int heyTintLightPressed = 2130969117;
    
    public static final int heyTitleLeftImage = 2130969118;
    
    public static final int heyTitleRightImage = 2130969119;
    
    public static final int heyTitleShowIcon = 2130969120;
    
    public static final int heyTitleShowRightImage = 2130969121;
    
    public static final int heyUseClip = 2130969122;
    
    public static final int heyWrapSelectorWheel = 2130969123;
    
    /**
     * Placed after heyWrapSelectorWheel because W (87) sorts below the underscore (95). These
     * three fields continue the run at 2130969124 through 2130969126.
     */
    public static final int hey_preference_class_title_arrow = 2130969124;
    
    public static final int hey_preference_class_title_control_press = 2130969125;
    
    public static final int hey_preference_class_title_light_normal = 2130969126;
    
    public static final int hideOnContentScroll = 2130969129;
    
    public static final int homeAsUpIndicator = 2130969135;
    
    public static final int homeLayout = 2130969136;
    
    public static final int icon = 2130969139;
    
    public static final int iconTint = 2130969145;
    
    public static final int iconTintMode = 2130969146;
    
    public static final int iconifiedByDefault = 2130969147;
    
    public static final int imageButtonStyle = 2130969148;
    
    public static final int indeterminateProgressStyle = 2130969155;
    
    public static final int initialActivityCount = 2130969161;
    
    /**
     * The four innerCircle fields hold 2130969162 to 2130969165. The five outerCircle fields later
     * hold 2130969404 to 2130969408.
     */
    public static final int innerCircleCheckedDisabledColor = 2130969162;
    
    public static final int innerCircleColor = 2130969163;
    
    public static final int innerCircleUncheckedDisabledColor = 2130969164;
    
    public static final int innerCircleWidth = 2130969165;
    
    public static final int isLightTheme = 2130969167;
    
    public static final int isLoaddingStyle = 2130969168;
    
    public static final int itemPadding = 2130969178;
    
    public static final int keylines = 2130969196;
    
    public static final int lastBaselineToBottomHeight = 2130969201;
    
    public static final int layout = 2130969202;
    
    /**
     * Sorts before the layout_ fields because uppercase M (77) is below the underscore (95), which
     * is why its value, 2130969205, is lower than theirs.
     */
    public static final int layoutManager = 2130969205;
    
    public static final int layout_anchor = 2130969206;
    
    public static final int layout_anchorGravity = 2130969207;
    
    public static final int layout_behavior = 2130969208;
    
    /**
     * The sequence jumps from 2130969208 on layout_behavior to 2130969254, leaving 45 unnamed
     * values, 2130969209 through 2130969253.
     */
    public static final int layout_dodgeInsetEdges = 2130969254;
    
    public static final int layout_insetEdge = 2130969263;
    
    public static final int layout_keyline = 2130969264;
    
    /**
     * The corner-radius fields are spread out by their full names: corner_radius is 2130968867,
     * the left pair 2130969271 and 2130969272, and the right pair 2130969477 and 2130969478.
     */
    public static final int leftBottom_corner_radius = 2130969271;
    
    public static final int leftTop_corner_radius = 2130969272;
    
    public static final int lineHeight = 2130969277;
    
    public static final int listChoiceBackgroundIndicator = 2130969283;
    
    public static final int listDividerAlertDialog = 2130969286;
    
    public static final int listItemLayout = 2130969287;
    
    public static final int listLayout = 2130969288;
    
    public static final int listMenuViewStyle = 2130969289;
    
    public static final int listPopupWindowStyle = 2130969290;
    
    public static final int listPreferredItemHeight = 2130969291;
    
    public static final int listPreferredItemHeightLarge = 2130969292;
    
    public static final int listPreferredItemHeightSmall = 2130969293;
    
    public static final int listPreferredItemPaddingLeft = 2130969295;
    
    public static final int listPreferredItemPaddingRight = 2130969296;
    
    public static final int loadingDrawable = 2130969298;
    
    public static final int logo = 2130969299;
    
    public static final int logoDescription = 2130969300;
    
    public static final int maxButtonHeight = 2130969335;
    
    public static final int maxProgress = 2130969340;
    
    public static final int measureWithLargestChild = 2130969344;
    
    public static final int minProgress = 2130969353;
    
    public static final int multiChoiceItemLayout = 2130969385;
    
    public static final int navigationContentDescription = 2130969386;
    
    public static final int navigationIcon = 2130969387;
    
    public static final int navigationMode = 2130969389;
    
    public static final int numericModifiers = 2130969397;
    
    public static final int outerCircleCheckedDisabledColor = 2130969404;
    
    public static final int outerCircleColor = 2130969405;
    
    public static final int outerCircleStrokeWidth = 2130969406;
    
    public static final int outerCircleUncheckedDisabledColor = 2130969407;
    
    public static final int outerCircleWidth = 2130969408;
    
    public static final int overlapAnchor = 2130969409;
    
    public static final int paddingBottomNoButtons = 2130969411;
    
    public static final int paddingEnd = 2130969413;
    
    public static final int paddingStart = 2130969416;
    
    public static final int paddingTopNoTitle = 2130969417;
    
    public static final int panelBackground = 2130969419;
    
    public static final int panelMenuListTheme = 2130969420;
    
    public static final int panelMenuListWidth = 2130969421;
    
    public static final int popupMenuStyle = 2130969441;
    
    public static final int popupTheme = 2130969442;
    
    public static final int popupWindowStyle = 2130969443;
    
    public static final int preserveIconSpacing = 2130969447;
    
    public static final int progressBarColor = 2130969449;
    
    public static final int progressBarPadding = 2130969450;
    
    public static final int progressBarStyle = 2130969451;
    
    public static final int progressBarType = 2130969452;
    
    /**
     * Precedes the progressbtn fields because uppercase B sorts before lowercase b. 2130969454
     * between them has no name, and the seven progressbtn fields then run consecutively from
     * 2130969455 to 2130969461.
     */
    public static final int progressButtonBackground = 2130969453;
    
    public static final int progressbtnDownloadTextColor = 2130969455;
    
    public static final int progressbtnMax = 2130969456;
    
    public static final int progressbtnProgress = 2130969457;
    
    public static final int progressbtnState = 2130969458;
    
    public static final int progressbtnText = 2130969459;
    
    public static final int progressbtnTextColor = 2130969460;
    
    public static final int progressbtnTextSize = 2130969461;
    
    public static final int queryBackground = 2130969462;
    
    public static final int queryHint = 2130969463;
    
    public static final int radioButtonStyle = 2130969465;
    
    public static final int ratingBarStyle = 2130969468;
    
    public static final int ratingBarStyleIndicator = 2130969469;
    
    public static final int ratingBarStyleSmall = 2130969470;
    
    public static final int reverseLayout = 2130969476;
    
    public static final int rightBottom_corner_radius = 2130969477;
    
    public static final int rightTop_corner_radius = 2130969478;
    
    public static final int searchHintIcon = 2130969487;
    
    public static final int searchIcon = 2130969488;
    
    public static final int searchViewStyle = 2130969489;
    
    public static final int secBtnBackgroundColor = 2130969490;
    
    public static final int secBtnMarginBottom = 2130969491;
    
    public static final int secBtnMarginLeft = 2130969492;
    
    public static final int secBtnMarginRight = 2130969493;
    
    public static final int secBtnMarginTop = 2130969494;
    
    public static final int secBtnText = 2130969495;
    
    public static final int secBtnTextColor = 2130969496;
    
    public static final int secBtnTextPaddingBottom = 2130969497;
    
    public static final int secBtnTextPaddingLeft = 2130969498;
    
    public static final int secBtnTextPaddingRight = 2130969499;
    
    public static final int secBtnTextPaddingTop = 2130969500;
    
    public static final int secBtnTextSize = 2130969501;
    
    public static final int seekBarStyle = 2130969502;
    
    public static final int selectableItemBackground = 2130969503;
    
    public static final int selectableItemBackgroundBorderless = 2130969504;
    
    public static final int showAsAction = 2130969514;
    
    public static final int showDividers = 2130969516;
    
    public static final int showText = 2130969520;
    
    public static final int showTitle = 2130969521;
    
    public static final int singleChoiceItemLayout = 2130969523;
    
    public static final int spanCount = 2130969531;
    
    public static final int spinBars = 2130969532;
    
    public static final int spinnerDropDownItemStyle = 2130969533;
    
    public static final int spinnerStyle = 2130969534;
    
    public static final int splitTrack = 2130969535;
    
    public static final int srcCompat = 2130969536;
    
    /**
     * The seven srp_ fields hold consecutive values, 2130969537 through 2130969543.
     */
    public static final int srp_max = 2130969537;
    
    public static final int srp_progressColor = 2130969538;
    
    public static final int srp_progressWidth = 2130969539;
    
    public static final int srp_roundColor = 2130969540;
    
    public static final int srp_roundWidth = 2130969541;
    
    public static final int srp_startAngle = 2130969542;
    
    public static final int srp_style = 2130969543;
    
    public static final int stackFromEnd = 2130969544;
    
    public static final int state_above_anchor = 2130969551;
    
    public static final int statusBarBackground = 2130969557;
    
    public static final int subMenuArrow = 2130969562;
    
    public static final int submitBackground = 2130969563;
    
    public static final int subtitle = 2130969564;
    
    public static final int subtitleTextAppearance = 2130969566;
    
    public static final int subtitleTextColor = 2130969567;
    
    public static final int subtitleTextStyle = 2130969568;
    
    public static final int suggestionRowLayout = 2130969572;
    
    /**
     * The summaryText run ends at 2130969583, and switchMinWidth continues directly at 2130969584.
     */
    public static final int summaryText = 2130969573;
    
    public static final int summaryTextColor = 2130969574;
    
    public static final int summaryTextMarginBottom = 2130969575;
    
    public static final int summaryTextMarginLeft = 2130969576;
    
    public static final int summaryTextMarginRight = 2130969577;
    
    public static final int summaryTextMarginTop = 2130969578;
    
    public static final int summaryTextPaddingBottom = 2130969579;
    
    public static final int summaryTextPaddingLeft = 2130969580;
    
    public static final int summaryTextPaddingRight = 2130969581;
    
    public static final int summaryTextPaddingTop = 2130969582;
    
    public static final int summaryTextSize = 2130969583;
    
    public static final int switchMinWidth = 2130969584;
    
    public static final int switchPadding = 2130969585;
    
    public static final int switchStyle = 2130969586;
    
    public static final int switchTextAppearance = 2130969587;
    
    /**
     * The sequence jumps from 2130969587 on switchTextAppearance to 2130969619, leaving 31 unnamed
     * values, 2130969588 through 2130969618.
     */
    public static final int textAllCaps = 2130969619;
    
    public static final int textAppearanceLargePopupMenu = 2130969630;
    
    public static final int textAppearanceListItem = 2130969632;
    
    public static final int textAppearanceListItemSecondary = 2130969633;
    
    public static final int textAppearanceListItemSmall = 2130969634;
    
    public static final int textAppearancePopupMenuHeader = 2130969636;
    
    public static final int textAppearanceSearchResultSubtitle = 2130969637;
    
    public static final int textAppearanceSearchResultTitle = 2130969638;
    
    public static final int textAppearanceSmallPopupMenu = 2130969639;
    
    public static final int textColorAlertDialogListItem = 2130969642;
    
    public static final int textColorSearchUrl = 2130969643;
    
    public static final int theme = 2130969649;
    
    public static final int themeEnable = 2130969650;
    
    public static final int themedCheckedDrawable = 2130969652;
    
    public static final int themedLoadingCheckedBackground = 2130969653;
    
    public static final int themedLoadingDrawable = 2130969654;
    
    public static final int themedLoadingUncheckedBackground = 2130969655;
    
    public static final int themedUncheckedDrawable = 2130969656;
    
    public static final int thickness = 2130969657;
    
    public static final int thumbTextPadding = 2130969663;
    
    public static final int thumbTint = 2130969664;
    
    public static final int thumbTintMode = 2130969665;
    
    public static final int tickMark = 2130969669;
    
    public static final int tickMarkTint = 2130969670;
    
    public static final int tickMarkTintMode = 2130969671;
    
    public static final int tint = 2130969673;
    
    public static final int tintMode = 2130969674;
    
    public static final int title = 2130969675;
    
    public static final int titleMargin = 2130969679;
    
    public static final int titleMarginBottom = 2130969680;
    
    public static final int titleMarginEnd = 2130969681;
    
    public static final int titleMarginStart = 2130969682;
    
    public static final int titleMarginTop = 2130969683;
    
    public static final int titleMargins = 2130969684;
    
    public static final int titleTextAppearance = 2130969685;
    
    public static final int titleTextColor = 2130969686;
    
    public static final int titleTextStyle = 2130969687;
    
    public static final int toolbarNavigationButtonStyle = 2130969691;
    
    public static final int toolbarStyle = 2130969692;
    
    public static final int tooltipForegroundColor = 2130969693;
    
    public static final int tooltipFrameBackground = 2130969694;
    
    public static final int tooltipText = 2130969696;
    
    public static final int traceDotColor = 2130969700;
    
    public static final int track = 2130969701;
    
    public static final int trackTint = 2130969708;
    
    public static final int trackTintMode = 2130969709;
    
    public static final int ttcIndex = 2130969718;
    
    public static final int type = 2130969719;
    
    public static final int viewInflaterClass = 2130969724;
    
    public static final int voiceIcon = 2130969726;
    
    public static final int windowActionBar = 2130969733;
    
    public static final int windowActionBarOverlay = 2130969734;
    
    public static final int windowActionModeOverlay = 2130969735;
    
    public static final int windowFixedHeightMajor = 2130969736;
    
    public static final int windowFixedHeightMinor = 2130969737;
    
    public static final int windowFixedWidthMajor = 2130969738;
    
    public static final int windowFixedWidthMinor = 2130969739;
    
    public static final int windowMinWidthMajor = 2130969740;
    
    public static final int windowMinWidthMinor = 2130969741;
    
    /**
     * Highest value in the class. Integer.MAX_VALUE minus 2130969742 is 16513905, so adding more
     * than that to this field overflows int and wraps negative.
     */
    public static final int windowNoTitle = 2130969742;

    static {
        // Runs once, when the class is initialized, before either blank final can be read. Each of
        // the two fields must be assigned exactly once in this block or the class does not
        // compile. 2130968580 and 2130968581 keep the sequence continuous between HeyCheckboxSize
        // (2130968579) and actionBarDivider (2130968582).
        HeyCheckboxStateAllSelect = 2130968580;
        // Neither assignment reads the other field, so swapping the two statements would not
        // change either value.
        HeyCheckboxStatePartSelect = 2130968581;
    }
}
