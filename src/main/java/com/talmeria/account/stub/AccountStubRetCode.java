/*
 * Integer return codes for the account stub, grouped by numeric range: 1000x for stub call,
 * parsing and HTTP failures, 2000x for account state, 201xx for email and renewal, 202xx for
 * cards, 203xx for payments and 204xx for recharge. A separate 808–812 block covers email binding.
 * The private constructor throws, so the class serves only as a holder of constants and cannot be
 * instantiated, not even through reflection.
 */
package com.talmeria.account.stub;

public class AccountStubRetCode {

	public static final int RET_ACCOUNT = 1003;
	
	/*
	 * base response code
	 */
	public static final int ERR_CALL_API_ERROR = 10000;
	public static final int ERR_STUB_JSOUP_EXCEPTION = 10001;
	public static final int ERR_STUB_JSON_EXCEPTION = 10002;
	public static final int ERR_STUB_INVALID_API_URL = 10003;
	public static final int ERR_STUB_HTTP_RESPONSE_NOT_OK = 10004;
	public static final int ERR_STUB_HTTP_RESPONSE_EMPTY = 10005;

	public static final int ERR_ACCOUNT_DOES_NOT_EXIST = 20001;
	public static final int ERR_ACCOUNT_IS_DISABLE = 20002;
	public static final int ERR_ACCOUNT_IS_LOCKED = 20003;
	public static final int ERR_ACCOUNT_IS_NOT_ACTIVE = 20004;
	public static final int ERR_ACCOUNT_ALREADY_ACTIVE = 20005;
	public static final int ERR_ACCOUNT_DEVICE_REACH_MAX = 20006;
	public static final int ERR_ACCOUNT_BIZ_DOES_NOT_EXIST = 20007;
	
	/**
	 * The email-binding codes sit at 808–812, well below the 10000-and-up codes used by the rest,
	 * so a range check starting at 10000 misses them.
	 */
	public static final int ERR_USER_EMAIL_BINDING_ALREADY_ACTIVE = 808;
	public static final int ERR_USER_EMAIL_BINDING_EIXIST = 809;
	public static final int ERR_USER_EMAIL_BINDING_NOT_FOUND = 810;
	public static final int ERR_USER_EMAIL_BINDING_DATA_ERROR = 811;
	public static final int ERR_USER_EMAIL_BINDING_FOUND = 812;
	
	public static final int ERR_ACCOUNT_EMAIL_ALREADY_EXIST = 20101;
	public static final int ERR_ACCOUNT_EMAIL_DOES_NOT_EXIST = 20102;
	public static final int ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH = 20103;
	/**
	 * Has six digits, so it lies outside the 20101–20104 email block even though it ends like
	 * 20103.
	 */
	public static final int ERR_EMAIL_BINDING_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH = 201030;
	public static final int ERR_ACCOUNT_EMAIL_CANCEL_RENEWAL_FAILURE = 20104;

	public static final int ERR_ACCOUNT_ACCOUNT_CARD_NOT_FOUND = 20201;
	public static final int ERR_ACCOUNT_ACCOUNT_CARD_PASSWORD_NOT_MATCH = 20202;
	public static final int ERR_ACCOUNT_ACCOUNT_CARD_ACTIVATE_FAILURE = 20203;
	
	public static final int ERR_ACCOUNT_PAYMENT_DUPLICATE = 20301;
	public static final int ERR_ACCOUNT_ADD_PAYMENTS_ACCOUNT_FAILED = 20302;
	
	public static final int ERR_ACCOUNT_RECHARGE_INVALID_ARGS = 20401;
	public static final int ERR_ACCOUNT_RECHARGE_INVALID_SERVICE_TIME  = 20402;
	public static final int ERR_ACCOUNT_RECHARGE_ACCOUNT_NOT_SUPPORT  = 20403;

	private AccountStubRetCode() {
		throw new IllegalStateException("Utility class");
	}
	
}
