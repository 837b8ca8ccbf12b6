/*
 * Client kinds; the helpers compare int codes with constant ordinals, so constant order matters.
 */
package com.talmeria.account.model.req;

public enum EClientType {
	UNKNOWN,
	WEB,
	APP,
	BOX;

	public static boolean isApp(int type) {
		return type == BOX.ordinal() || type == APP.ordinal();
	}

	public static boolean isWeb(int type) {
		return type == WEB.ordinal();
	}
}
