package app.bill;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.wear.widget.WearableLinearLayoutManager;
import androidx.wear.widget.WearableRecyclerView;

/**
 * Wear 设备屏幕形状适配辅助类。
 * 使用 Configuration.isScreenRound() 判断当前手表是否为圆形屏幕，
 * 从而选择合适的 RecyclerView 布局管理器。
 */
public final class WearLayoutHelper {
    public static final WearLayoutHelper INSTANCE = new WearLayoutHelper();

    /**
     * 判断当前设备是否运行在圆形屏幕上。
     *
     * @param res 用于读取 Configuration 的 Resources 实例。
     * @return true 表示圆形屏幕；非圆形屏幕或无法读取 Configuration 时为 false。
     */
    public final boolean isRoundScreen(Resources res) {
        Configuration configuration = res.getConfiguration();
        if (configuration != null) {
            return configuration.isScreenRound();
        }
        return false;
    }

    /**
     * 根据屏幕形状为 {@link WearableRecyclerView} 配置布局管理器：
     * - 圆形屏幕：使用 {@link WearableLinearLayoutManager}；
     * - 非圆形屏幕：使用垂直方向 {@link LinearLayoutManager}。
     *
     * @param context 调用上下文，用于获取 Resources 和创建布局管理器。
     * @param rv      已存在的 {@link WearableRecyclerView} 实例。
     */
    public final void setupForWearRV(Context context, WearableRecyclerView rv) {
        Resources resources = context.getResources();
        if (!isRoundScreen(resources)) {
            // Vertical and not reversed. Each call replaces any layout manager already set on rv.
            rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        } else {
            rv.setLayoutManager(new WearableLinearLayoutManager(context));
        }
    }
}
