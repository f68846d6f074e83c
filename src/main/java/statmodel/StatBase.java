/*
 * Gives every statistics subclass its own empty StatSet when it is constructed.
 */
package statmodel;

import com.mivelia.qianji.watchand.data.stat.StatSet;

/**
 * 统计父类
 */

public abstract class StatBase {

    public StatSet statSet;

    public StatBase(){
        statSet = new StatSet();
    }

}
