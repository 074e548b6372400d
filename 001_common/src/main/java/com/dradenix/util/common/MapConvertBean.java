/*
 * Builds a new bean from a map of string values. It finds each writable property whose name is a
 * map key, parses the string to the setter's numeric or boolean type, and invokes the setter. The
 * bean class needs an accessible no-argument constructor, and map keys that match no property are
 * ignored.
 */
package com.dradenix.util.common;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class MapConvertBean {
	public static Object convertBean(Class<?> beanClass, Map<String, String> params) throws IntrospectionException,
			IllegalAccessException, InstantiationException, InvocationTargetException {
		BeanInfo beanInfo = Introspector.getBeanInfo(beanClass);
		Object resultBean = beanClass.newInstance();
		for (PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors()) {
			String propertyName = propertyDescriptor.getName();
			String typeStr = propertyDescriptor.getPropertyType().toString();
			// Class.toString gives "class java.lang.Long", which becomes "Long". A primitive gives
			// "long", which has no dot, so lastIndexOf returns -1 and the whole string is kept.
			typeStr = typeStr.substring(typeStr.lastIndexOf(".") + 1);
			// A read-only property, such as the inherited "class", has no setter and is skipped.
			if (params.containsKey(propertyName) && propertyDescriptor.getWriteMethod() != null) {
				String tmpValue = params.get(propertyName);
				// Null, empty or literal "null" values leave the property at its default.
				if (tmpValue != null && !"".equals(tmpValue) && !"null".equals(tmpValue)) {
					if (typeStr.equals("Long") || typeStr.equals("long")) {
						propertyDescriptor.getWriteMethod().invoke(resultBean, Long.parseLong(tmpValue));
					} else if (typeStr.equals("Integer") || typeStr.equals("int")) {
						propertyDescriptor.getWriteMethod().invoke(resultBean, Integer.parseInt(tmpValue));
					} else if (typeStr.equals("Short") || typeStr.equals("short")) {
						propertyDescriptor.getWriteMethod().invoke(resultBean, Short.parseShort(tmpValue));
					} else if (typeStr.equals("Double") || typeStr.equals("double")) {
						propertyDescriptor.getWriteMethod().invoke(resultBean, Double.parseDouble(tmpValue));
					} else if (typeStr.equals("Boolean") || typeStr.equals("boolean")) {
						// parseBoolean yields true only for "true" in any case, and any other text
						// becomes false. Unparsable numbers throw NumberFormatException out of the
						// method.
						propertyDescriptor.getWriteMethod().invoke(resultBean, Boolean.parseBoolean(tmpValue));
					} else {
						propertyDescriptor.getWriteMethod().invoke(resultBean, tmpValue);
					}
				}
			}
		}
		return resultBean;
	}
}
