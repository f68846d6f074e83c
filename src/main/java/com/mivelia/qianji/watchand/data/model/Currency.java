/*
 * Currency holds one currency's data: symbol, display name, custom sign, common flag, fiat or
 * crypto type, price against the base currency, price time in seconds and logo. Gson maps the
 * fields through the @SerializedName keys. Parcelable lets instances be passed through Android
 * Parcels, and CurrencyDao stores them in the "currency7" table keyed by symbol. convertRate
 * derives a cross rate from two base prices.
 */
package com.mivelia.qianji.watchand.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.bill.MoneyMath;

public class Currency implements Parcelable {
	@SerializedName("symbol")
	public String symbol; // 通用缩写符
	@SerializedName("name")
	public String name; // 币种名称
	@SerializedName("sign")
	public String sign; // 自定义标识符
	/**
	 * Private, unlike most fields; it is read through getIsCommon and isSelected, and only the
	 * value 1 counts as common.
	 */
	@SerializedName("iscommon")
	private int isCommon; // 1-常用
	@SerializedName("type")
	public int type; // 1-fiat，2-crypto
	@SerializedName("baseprice")
	public double basePrice; // 基础币种兑换当前币种价格
    @SerializedName("pricetime")
    public long priceTimeInSec; // 价格更新时间（秒）
    @SerializedName("logo")
    public String logo; // 币种Logo

	/**
	 * Required by Parcelable to rebuild instances and arrays from a Parcel; it delegates to the
	 * Parcel constructor.
	 */
	public static final Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
		@Override
		public Currency createFromParcel(Parcel parcel) {
			return new Currency(parcel);
		}

		@Override
		public Currency[] newArray(int size) {
			return new Currency[size];
		}
	};

    /**
     * Values stored in type; 1 is fiat and 2 is crypto.
     */
    public static final int TYPE_Fiat = 1; // 货币
    public static final int TYPE_Crypto = 2; // 货币（加密货币）

	public Currency() {
    }

	/**
	 * Reads fields in exactly the order writeToParcel writes them.
	 */
	public Currency(Parcel parcel) {
		// Reading follows the write sequence, including logo before priceTimeInSec; reordering
		// either side breaks every parcel round trip.
		this.symbol = parcel.readString();
		this.name = parcel.readString();
		this.sign = parcel.readString();
		this.isCommon = parcel.readInt();
		this.type = parcel.readInt();
		this.basePrice = parcel.readDouble();
        this.logo = parcel.readString();
        this.priceTimeInSec = parcel.readLong();
    }

	/**
	 * Here priceTimeInSec comes before logo, the reverse of the parcel order;
	 * CurrencyDao.readEntity passes arguments in this order.
	 */
	public Currency(String symbol, String name, String sign,
                    int isCommon, int type, double basePrice, long priceTimeInSec, String logo) {
        super();
        this.symbol = symbol;
        this.name = name;
        this.sign = sign;
        this.isCommon = isCommon;
        this.type = type;
        this.basePrice = basePrice;
        this.priceTimeInSec = priceTimeInSec;
        this.logo = logo;
    }

    /**
     * Divides one base price by another through MoneyMath.div; CurrencyExtra uses it with the
     * source price first and the target price second.
     */
    public static double convertRate(double srcPrice, double targetPrice) {
        return MoneyMath.div(srcPrice, targetPrice);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	public double getBasePrice() {
		return basePrice;
	}

	public int getIsCommon() {
		return isCommon;
	}

    public String getLogo() {
        return logo;
    }

    public String getName() {
		return name;
	}

    public long getPriceTimeInSec() {
        return priceTimeInSec;
    }

    public String getSign() {
		return sign;
	}

	public String getSymbol() {
		return symbol;
	}

	public int getType() {
		return type;
	}

	/**
	 * True only for isCommon == 1, so 0, -1 or any other value reads as not selected.
	 */
	public boolean isSelected() {
		return isCommon == 1;
	}
	
	public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setIsCommon(int isCommon) {
        this.isCommon = isCommon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
		this.name = name;
	}

	public void setPriceTimeInSec(long priceTimeInSec) {
        this.priceTimeInSec = priceTimeInSec;
    }

    public void setSelected(boolean selected) {
		// Deselecting stores -1, not 0; both read back as unselected through isSelected.
		this.isCommon = selected? 1: -1;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// logo is not included in this text form.
		return "Currency{" +
				"symbol='" + symbol + '\'' +
				", name='" + name + '\'' +
				", sign='" + sign + '\'' +
				", isCommon=" + isCommon +
				", type=" + type +
				", basePrice=" + basePrice +
                ", priceTime=" + priceTimeInSec +
				'}';
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order is the contract that the Parcel constructor reads back.
		parcel.writeString(symbol);
		parcel.writeString(name);
		parcel.writeString(sign);
		parcel.writeInt(isCommon);
		parcel.writeInt(type);
		parcel.writeDouble(basePrice);
        parcel.writeString(logo);
        parcel.writeLong(priceTimeInSec);
    }
}
