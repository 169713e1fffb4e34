package com.veldanix.bikeapp.di

// Маркер-синглтон, который Koin создаёт при инициализации MobSdk.
class SdkInitResult
