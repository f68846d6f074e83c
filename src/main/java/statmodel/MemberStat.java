/*
 * Bill statistics for one member, keyed by user id and display name from the JSON fields userid
 * and name.
 */
package statmodel;

import com.google.gson.annotations.SerializedName;

/**
 * 成员账单统计
 */

public class MemberStat extends StatBase {

    @SerializedName("userid")
    private String userId;

    @SerializedName("name")
    private String memberName;


    public String getName() {
        return memberName;
    }

    public String getUserid() {
        return userId;
    }

    public void setMemeber(String userId, String name){
        this.userId = userId;
        this.memberName = name;
    }


    /**
     * prop 0 gives total spend and 1 gives total income; any other value returns 0.0.
     */
    public double getValue(int prop){

        if(prop == 0){
            return statSet.totalSpend();
        }else if(prop == 1){
            return statSet.totalIncome();
        }

        return 0.0;

    }


}
