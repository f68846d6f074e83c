/*
 * Turns a parsed ApiResponse into either the success path or a shared error path, and shows toasts
 * for server messages and failures. handleResponse sorts each response. Every failure, network
 * outage and server error ends in handleError, which logs, picks a toast by code and then calls
 * onErrorCallback. showMessage reads a server message either as a JSON object with a "msg" field
 * or as plain text. The nested Builder wraps a RequestListener so that its hooks run after the
 * base callbacks.
 */
package app.api;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import app.network.RequestListener;
import app.response.ApiResponse;
import app.util.Logger;
import app.util.ToastHelper;
import app.parse.ParsedResponse;

import core.AppContext;
import com.mivelia.qianji.watchand.R;

import org.json.JSONObject;

public abstract class ApiCallback extends app.network.ApiCallback {
    /**
     * Holds the body last given to onRawResponse; each call overwrites it.
     */
    public String rawResponse;

    /**
     * silentTask goes to the base class and hides the network, server and generic toasts in
     * handleError, but not the 8888 message or the message shown after a success.
     */
    public ApiCallback(boolean silentTask) {
        super(silentTask);
    }

    @Override
    public void onRawResponse(String result) {
        this.rawResponse = result;
    }

    /**
     * 通用的错误回调 来处理逻辑
     */
    public final void handleError(int ec, String em) {
        Logger.instance.logWarn(TAG, "请求出错 " + ec + ":" + em);
        // -9000 comes from onNetworkNotAviliable, and -9001 comes from handleResponse when a
        // failed response has no data; both show fixed string resources.
        if (ec == -9000) {
            if (!silentTask) {
                ToastHelper.create().showLongRes(AppContext.get(), R.string.error_invalid_network);
            }
        } else if (ec == -9001) {
            if (!silentTask) {
                ToastHelper.create().showLongRes(AppContext.get(), R.string.error_server_wrong);
            }
        } else if (ec == 8888) {
            showMessage(em, false);
        } else if (!silentTask) {
            ToastHelper.create().showLongText(AppContext.get(), AppContext.get().getString(R.string.error_request_failed) + "\n" + em);
        }
        // Runs for every code, whether or not the task is silent, after any toast.
        onErrorCallback(ec, em);
    }

    public void handleResponse(ApiResponse response) {
        // A null response only logs, so neither the success callback nor the error callback runs.
        if (response == null) {
            Logger.instance.logWarn(TAG, "tang----onResponse NULL");
            return;
        }
        JsonElement data = response.getDataJson();
        try {
            // A failed response with null or JSON-null data is reported as -9001 through
            // onServerError, which leads back to handleError; a failed response with data keeps
            // the server's own ec and em.
            if (!response.isSuccess()) {
                //请求出错
                if (null == data || data.isJsonNull()) {
                    onServerError(-9001, "Null Result");
                    return;
                } else {
                    handleError(response.getEc(), response.getEm());
                    return;
                }
            }
            // On success the data must be a JSON object or JSON null; a missing element, an array
            // or a primitive is handled as an error with the response's own code.
            if (data == null || !(data.isJsonObject() || data.isJsonNull())) {
                //请求成功，但数据部分并不是一个JSON对象。或者是JSON-null
                Logger.instance.logWarn(TAG, "请求错误，返回的data不是JsonObject或者不是 json-null");
                handleError(response.getEc(), response.getEm());
                return;
            }
            // The success callback runs before any message toast. If it throws, the catch below
            // still reports an error, with the exception message appended to em.
            onSuccessCallback(response);
            String em = response.getEm();
            if (TextUtils.isEmpty(em)) {
                return;
            }
            // A non-empty em is shown after success, either through its "msg" field or as plain
            // text.
            if (!showMessage(em, true)) {
                ToastHelper.create().showShortText(AppContext.get(), em);
            }
        } catch (Exception e) {
            handleError(response.getEc(), response.getEm() + " " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Example: em {"msg":"Saved"} shows a long toast "Saved"; em Saved is not JSON, so it shows as
     * a short toast.
     */
    public boolean showMessage(String em, boolean showEmptyMsg) {
        try {
            String msg = new JSONObject(em).getString("msg");
            if (!TextUtils.isEmpty(msg)) {
                ToastHelper.create().showLongText(AppContext.get(), msg);
            }
            // Returns true once em has parsed, even if msg is empty and nothing is shown.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (!TextUtils.isEmpty(em)) {
                ToastHelper.create().showShortText(AppContext.get(), em);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onNetworkNotAviliable() {
        // Network loss takes the same path with code -9000, so it shows the invalid-network toast
        // unless the task is silent.
        handleError(-9000, "网络不可用");
    }

    @Override
    public void onServerError(int code, String message) {
        handleError(code, message);
    }

    /**
     * Adapts a RequestListener to ApiCallback; the listener may be null. build makes a non-silent
     * callback.
     */
    public static class Builder {

        public ApiCallback build(RequestListener listener) {
            return build(listener, false);
        }

        public ApiCallback build(RequestListener listener, boolean silentTask) {
            // The base behaviour runs first in each hook. Success is then passed to onFinish,
            // errors to onError, and executed requests to onExecuteRequest.
            return new ApiCallback(silentTask) {

                @Override
                public boolean showMessage(String em, boolean showEmptyMsg) {
                    boolean show = false;
                    if (listener != null && listener.onToastMsg(em)) {
                        show = true;
                    }
                    if (!show) {
                        return super.showMessage(em, showEmptyMsg);
                    }
                    return true;
                }

                public void onExecute(ApiResponse result) {
                    super.onExecuteRequestCallback(result);
                    if (listener != null) {
                        listener.onExecuteRequest(result);
                    }
                }

                public void onSuccess(ApiResponse response) {
                    super.onSuccessCallback(response);
                    if (listener != null) {
                        listener.onFinish(response);
                    }
                }

                @Override
                public void onErrorCallback(int ec, String em) {
                    super.onErrorCallback(ec, em);
                    if (listener != null) {
                        listener.onError(ec, em);
                    }
                }

                @Override
                public void onExecuteRequestCallback(ParsedResponse r) {
                    // Each cast here needs the ParsedResponse to be an ApiResponse, or it throws
                    // ClassCastException.
                    onExecute((ApiResponse) r);
                }

                public void onAnyResponse(Object result) {
                    super.handleResponse((ApiResponse) result);
                }

                @Override
                public void onSuccessCallback(ParsedResponse response) {
                    onSuccess((ApiResponse) response);
                }

                @Override
                public void onResponse(ParsedResponse response) {
                    super.handleResponse((ApiResponse) response);
                }
            };
        }

    }

}
