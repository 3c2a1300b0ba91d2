/*
 * Builds one snapshot of app performance and device details for QA reporting and makes it
 * Parcelable. getInstance fills device and app identity from static caches, then samples CPU,
 * memory and received traffic through CpuUsageSampler, MemoryUsageSampler and TrafficSampler, and
 * records the foreground page and a timestamp. fps, leak and battery are left at 0 for callers to
 * set. Because each call advances CpuUsageSampler's shared baseline, the CPU figure covers the
 * span since the previous sample taken anywhere in the process, and the first one is 0.
 */
package com.zenvetia.app.util.qastatistics;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;

import com.zenvetia.core.AppVisibilityTracker;
import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.DateTimeUtils;

public class QaStatisticsInfo implements Parcelable, IKeepEntity {
	
	/**
	 * Private, so instances come only from getInstance or the Parcel constructor.
	 */
	private QaStatisticsInfo() {
	}
	
	/**
	 * Build values are fixed for the process, so they are computed once when the class loads;
	 * brand and model are joined with no separator.
	 */
	private static String mOs_version = String.valueOf(Build.VERSION.SDK_INT);
	private static String mDevice = Build.BRAND + Build.MODEL;
	/**
	 * Filled lazily by getInstance and fetched again whenever still null or empty, so a failed
	 * lookup is retried on the next call.
	 */
	private static String mApp_name;
	private static String mApp_version;
	private static String mDevice_no;
	/**
	 * Defaults to "android" for every snapshot; only setOs or unparceling changes it.
	 */
	private String os = "android";
	private String os_version;
	private String device;
	private String app_name;
	private String app_version;
	private String tel;
	private String page;
	private String time;
	private double cpu;
	private double memory;
	private double flow;
	private double fps;
	private double leak;
	private int battery;
	private String device_no;
	/**
	 * Despite the name, returns a new object on every call; only the identity strings are cached.
	 */
	public static QaStatisticsInfo getInstance(Context context) {
		if (TextUtils.isEmpty(mApp_name)) {
			mApp_name = AppUtils.getAppName(context);
		}
		
		if (TextUtils.isEmpty(mApp_version)) {
			mApp_version = AppUtils.getVersionName(context);
		}
		
		if (TextUtils.isEmpty(mDevice_no)) {
			mDevice_no = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}

		QaStatisticsInfo info = new QaStatisticsInfo();
		info.os_version = mOs_version;
		info.device = mDevice;
		info.app_name = mApp_name;
		info.app_version = mApp_version;
		info.tel = AccountUtils.getPhoneNum(context);
		info.time = DateTimeUtils.formatFullDateTime(System.currentTimeMillis());
		info.cpu = CpuUsageSampler.sampleCpuUsage();
		info.memory = MemoryUsageSampler.sampleMemory(context);
		// Received traffic in KB for this app's uid, widened from long to double.
		info.flow = TrafficSampler.getUidRxKb(context.getApplicationInfo().uid, null);
		info.page = AppVisibilityTracker.getCurrentActivityName();
		info.device_no = mDevice_no;
		return info;
	}
	public String getApp_name() {
		return app_name;
	}
	public String getApp_version() {
		return app_version;
	}
	public int getBattery() {
		return battery;
	}
	public double getCpu() {
		return cpu;
	}
	public String getDevice() {
		return device;
	}

	public String getDevice_no() {
		return device_no;
	}
	public double getFlow() {
		return flow;
	}
	public double getFps() {
		return fps;
	}
	public double getLeak() {
		return leak;
	}
	public double getMemory() {
		return memory;
	}
	public String getOs() {
		return os;
	}
	public String getOs_version() {
		return os_version;
	}

	public String getPage() {
		return page;
	}
	public String getTel() {
		return tel;
	}

	public String getTime() {
		return time;
	}
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	public void setApp_version(String app_version) {
		this.app_version = app_version;
	}

	public void setBattery(int battery) {
		this.battery = battery;
	}

	public void setCpu(double cpu) {
		this.cpu = cpu;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setDevice_no(String device_no) {
		this.device_no = device_no;
	}

	public void setFlow(double flow) {
		this.flow = flow;
	}

	public void setFps(double fps) {
		this.fps = fps;
	}

	public void setLeak(double leak) {
		this.leak = leak;
	}

	public void setMemory(double memory) {
		this.memory = memory;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setOs_version(String os_version) {
		this.os_version = os_version;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTime(String time) {
		this.time = time;
	}
	/**
	 * Includes every field, tel and device_no among them, so any log of this string carries those
	 * values.
	 */
	@Override
	public String toString() {
		return "QaStatisticsInfo{" +
				"os='" + os + '\'' +
				", os_version='" + os_version + '\'' +
				", device='" + device + '\'' +
				", app_name='" + app_name + '\'' +
				", app_version='" + app_version + '\'' +
				", tel='" + tel + '\'' +
				", page='" + page + '\'' +
				", time='" + time + '\'' +
				", cpu=" + cpu +
				", memory=" + memory +
				", flow=" + flow +
				", fps=" + fps +
				", leak=" + leak +
				", battery=" + battery +
				", device_no='" + device_no + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the Parcel constructor exactly: eight strings, five doubles, an
		// int, then device_no.
		dest.writeString(this.os);
		dest.writeString(this.os_version);
		dest.writeString(this.device);
		dest.writeString(this.app_name);
		dest.writeString(this.app_version);
		dest.writeString(this.tel);
		dest.writeString(this.page);
		dest.writeString(this.time);
		dest.writeDouble(this.cpu);
		dest.writeDouble(this.memory);
		dest.writeDouble(this.flow);
		dest.writeDouble(this.fps);
		dest.writeDouble(this.leak);
		dest.writeInt(this.battery);
		dest.writeString(this.device_no);
	}

	/**
	 * Restores fields in writeToParcel's order; os takes the parcelled value in place of the
	 * field's default.
	 */
	protected QaStatisticsInfo(Parcel in) {
		this.os = in.readString();
		this.os_version = in.readString();
		this.device = in.readString();
		this.app_name = in.readString();
		this.app_version = in.readString();
		this.tel = in.readString();
		this.page = in.readString();
		this.time = in.readString();
		this.cpu = in.readDouble();
		this.memory = in.readDouble();
		this.flow = in.readDouble();
		this.fps = in.readDouble();
		this.leak = in.readDouble();
		this.battery = in.readInt();
		this.device_no = in.readString();
	}

	/**
	 * Framework entry point for rebuilding snapshots, for example when one is passed in a Bundle
	 * or Intent.
	 */
	public static final Parcelable.Creator<QaStatisticsInfo> CREATOR = new Parcelable.Creator<QaStatisticsInfo>() {
		@Override
		public QaStatisticsInfo createFromParcel(Parcel source) {
			return new QaStatisticsInfo(source);
		}

		@Override
		public QaStatisticsInfo[] newArray(int size) {
			return new QaStatisticsInfo[size];
		}
	};
}
