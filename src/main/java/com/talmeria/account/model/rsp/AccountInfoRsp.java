/*
 * Response bean for account queries and logins, carrying identity, registration, subscription,
 * device and login-session details. It adds no logic to AbstractPrintable beyond plain accessors.
 * Several fields start with defaults (property, status, trial, regClientType and the two biz
 * counters at 0, the kb strings empty, devices an empty list), so a fresh response reads zeros and
 * empties for those. The other object fields start null and the booleans false.
 */
package com.talmeria.account.model.rsp;

import com.google.common.collect.Lists;
import com.talmeria.account.stub.AccountDevice;
import com.valor.mfc.vms.api.AbstractPrintable;

import java.util.Date;
import java.util.List;

public class AccountInfoRsp extends AbstractPrintable {

	private long uid;
	private String loginId;
	
	private String email;
	private String userName;
	private String password;
	
	private long property = 0;
	
	private Date regDate = null;
	private String regClientIp = null;
	private int regClientType = 0;
	private int status = 0;
	/**
	 * bizExpire and bizAvailable are both primitives starting at 0L, so an unset value reads as 0
	 * rather than null.
	 */
	private long	bizExpire = 0L;
	private long	bizAvailable = 0L;
	
	private int trial = 0;
	
	/**
	 * Starts as an empty Guava-built ArrayList; setDevices replaces the reference outright, so
	 * passing null makes getDevices return null.
	 */
	private List<AccountDevice> devices = Lists.newArrayList();

	// kb info
	private String kbUserId = "";
	private String kbUserKey = "";
	
	private String product;

	/**
	 * Boxed, so it can be null, unlike deviceLimit, which is a primitive starting at 0.
	 */
	private Long productId;
	private int deviceLimit;
	
	private int accountLoginType;

	private String paymentId;
	
	private boolean needAddCloud;
	
	private boolean firstLogin;
	
	/**
	 * 本次登录是否是APP
	 */
	private boolean loginApp;
	private Date firstLoginAppDate;
	
	/**
	 * Web界面语言 en, zh, ...
	 */
	private String langWeb;
	
	public boolean isFirstLogin() {
		return firstLogin;
	}
	public void setFirstLogin(boolean firstLogin) {
		this.firstLogin = firstLogin;
	}
	public boolean isNeedAddCloud() {
		return needAddCloud;
	}
	public void setNeedAddCloud(boolean needAddCloud) {
		this.needAddCloud = needAddCloud;
	}
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public Long getProductId() {
		return productId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public int getDeviceLimit() {
		return deviceLimit;
	}
	public void setDeviceLimit(int deviceLimit) {
		this.deviceLimit = deviceLimit;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	/**
	 * The field is a primitive long, so this getter boxes it and never returns null.
	 */
	public Long getUid() {
		return uid;
	}
	/**
	 * Unboxes into the primitive field, so a null argument throws NullPointerException.
	 */
	public void setUid(Long uid) {
		this.uid = uid;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public long getProperty() {
		return property;
	}
	public void setProperty(long property) {
		this.property = property;
	}
	public Date getRegDate() {
		return regDate;
	}
	public void setRegDate(Date regDate) {
		this.regDate = regDate;
	}
	public String getRegClientIp() {
		return regClientIp;
	}
	public void setRegClientIp(String regClientIp) {
		this.regClientIp = regClientIp;
	}
	public int getRegClientType() {
		return regClientType;
	}
	public void setRegClientType(int regClientType) {
		this.regClientType = regClientType;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public List<AccountDevice> getDevices() {
		return devices;
	}
	public void setDevices(List<AccountDevice> devices) {
		this.devices = devices;
	}
	public String getKbUserId() {
		return kbUserId;
	}
	public void setKbUserId(String kbUserId) {
		this.kbUserId = kbUserId;
	}
	public String getKbUserKey() {
		return kbUserKey;
	}
	public void setKbUserKey(String kbUserKey) {
		this.kbUserKey = kbUserKey;
	}
	public long getBizExpire() {
		return bizExpire;
	}
	public void setBizExpire(long bizExpire) {
		this.bizExpire = bizExpire;
	}
	/**
	 * Overload on the primitive type; a call with a long argument binds here rather than to
	 * setUid(Long), and both write the same field.
	 */
	public void setUid(long uid) {
		this.uid = uid;
	}
	public long getBizAvailable() {
		return bizAvailable;
	}
	public void setBizAvailable(long bizAvailable) {
		this.bizAvailable = bizAvailable;
	}
	public int getTrial() {
		return trial;
	}
	public void setTrial(int trial) {
		this.trial = trial;
	}
	
	public int getAccountLoginType() {
		return accountLoginType;
	}
	public void setAccountLoginType(int accountLoginType) {
		this.accountLoginType = accountLoginType;
	}
	public String getPaymentId() {
		return paymentId;
	}
	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}
	public boolean isLoginApp() {
		return loginApp;
	}
	public void setLoginApp(boolean loginApp) {
		this.loginApp = loginApp;
	}
	public Date getFirstLoginAppDate() {
		return firstLoginAppDate;
	}
	public void setFirstLoginAppDate(Date firstLoginAppDate) {
		this.firstLoginAppDate = firstLoginAppDate;
	}
	public String getLangWeb() {
		return langWeb;
	}
	public void setLangWeb(String langWeb) {
		this.langWeb = langWeb;
	}
}
