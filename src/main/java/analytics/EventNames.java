/*
 * Event-name strings for analytics calls. Analytics uses appLaunch, appNewInstall, accountGoLogin,
 * accountGoRegister and actionAddCard, and the rest are for callers elsewhere.
 */
package analytics;

public class EventNames {
    public static String GoWeiXinMP = "GotoWXMP";
    public static String GoAbout = "GoAbout";
    public static String GoWeiSeCai = "GoWeiSeCai";
    public static String ActionLongClickToAdd = "ActionLongClickToAdd";
    public static String ActionClickWidget = "ActionClickWidget";
    public static String appLaunch = "AppLaunch";
    public static String appNewInstall = "AppNewInstall";

    public static String ClickPingFen = "ClickPingFen";

    public static String accountGoLogin = "AccountGoLogin";
    public static String accountGoRegister = "AccountGoRegister";
    public static String actionAddCard = "ActionAddCard";

}
