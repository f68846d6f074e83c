/*
 * Sets up process-wide services at app start in a fixed order: the app context, then logging
 * switched off, the user session, the database session and current book, and finally the network
 * layer. The user session is given the account manager's login id as a callback, so the session
 * can read the current user later. Any exception from database or book setup is printed and
 * swallowed, so startup still reaches the network step.
 */
package com.mivelia.qianji.watchand.app;

import android.app.Application;

import account.AccountManager;

import book.CurrentBookHolder;

import core.AppContext;

import db.DaoSessionHolder;

import network.VolleyFacade;

import session.UserSession;

import app.util.Logger;

public final class QianjiWatchApp extends Application {
    public final String tag = QianjiWatchApp.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Logger.instance.setEnabled(false);
        // Runs before the database setup and after AppContext.init, so the session and account
        // manager exist by the time the database and book holders are created.
        this.initSession();
        try {
            DaoSessionHolder.init(this);
            CurrentBookHolder.getInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.initVolley();
    }

    public static final String getLoginUserId() {
        return AccountManager.getInstance().getLoginUserID();
    }

    public final void initSession() {
        UserSession.init(this, QianjiWatchApp::getLoginUserId);
        AccountManager.getInstance();
    }

    public final void initVolley() {
        // Passes the logger's enabled state as the network debug setting, which is false here
        // because logging is switched off earlier in onCreate.
        VolleyFacade.init(this, Logger.instance.isEnabled());
        Logger.instance.logDebug(this.tag, "VolleyKit Version: " + VolleyFacade.getVersionCode() + "[" + VolleyFacade.getVersionName() + "]");
    }
}
