package com.alsavik.app.entity

/** A Google Play order the backend created (PayService.submitGoogleOrder); nothing in the build reads its fields. */
class CreateOrderEntity
