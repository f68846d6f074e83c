/*
 * Maps mipmap resource names to int IDs, rising in name order from 2131623936 to 2131623941; the
 * ic_launcher fields here are distinct from the same-named fields in R$drawable.
 */
package com.mivelia.qianji.watchand;

public final class R$mipmap {
    public static final int app_icon_login = 2131623936;
    public static final int app_icon_logo = 2131623937;
    public static final int ic_launcher = 2131623938;
    public static final int ic_launcher_round = 2131623939;
    public static final int ic_qr_code_app = 2131623940;
    public static final int ic_qr_code_privacy = 2131623941;
}
