/*
 * Empty Serializable base type with no state, for entity classes to extend.
 */
package com.quavovo.base;

import java.io.Serializable;

/**
 * 实体类的基类
 */
public class BaseBean implements Serializable {

	public BaseBean() {
		super();
	}

}
