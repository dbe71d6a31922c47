package com.base.common.util.event

/** An app event posted through EventBusUtils: a tag saying what happened and its data. */
class Event<T>(val tag: String?, val data: T?)
