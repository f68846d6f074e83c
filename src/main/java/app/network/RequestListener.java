package app.network;

import android.os.Looper;

import log.Logger;

public class RequestListener<T> {
    /**
     * 请求完成的回调函数
     *
     * @param data 请求的结果
     */
    public void onExecuteRequest(T data) {
    }

    /**
     * 请求结束
     *
     * @param data 请求的结果
     */
    public void onFinish(T data) {
        Logger.e("VRequestListener", "VRequestListener-onFinish 是否主线程 " + (Looper.getMainLooper() == Looper.myLooper()));
    }

    /**
     * toast提示消息
     *
     * @param msg 提示的消息内容
     * @return 是否由本请求自行处理
     */
    public boolean onToastMsg(String msg) {
        // false means this request does not show the message itself.
        return false;
    }

    /**
     * 请求错误
     *
     * @param errorCode 错误码
     * @param msg       错误消息
     */
    public void onError(int errorCode, String msg) {
    }
}
