/*
 * Kinds of change a notification can apply.
 */
package com.talmeria.account.model.req;

public enum ENotificationAction {
	ADD,
	REDUCE,
	COVER
}
