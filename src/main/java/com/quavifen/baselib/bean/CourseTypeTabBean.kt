/*
 * A list of TypeTabBeanItem entries with no members beyond those of ArrayList.
 */
package com.quavifen.baselib.bean

class CourseTypeTabBean : ArrayList<TypeTabBeanItem>()
