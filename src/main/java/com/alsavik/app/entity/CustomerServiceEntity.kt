/*
 * Declares an empty class: it holds no fields and defines no behaviour.
 */
package com.alsavik.app.entity

class CustomerServiceEntity
