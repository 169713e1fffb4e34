/*
 * Maps each flavor to the base endpoint string it carries; every name ending in _DEV has its own
 * endpoint, separate from its counterpart's.
 */
package com.veldanix.mobsdk.profile

enum class ProfileFlavor(val endpoint: String) {
    KTM_DEV("https://testconsumerid.first-brand.example"),
    KTM("https://consumerid.first-brand.example"),
    HQV_DEV("https://testconsumerid.second-brand.example"),
    HQV("https://consumerid.second-brand.example"),
    GASGAS_DEV("https://testconsumerid.third-brand.example"),
    GASGAS("https://consumerid.third-brand.example")
}
