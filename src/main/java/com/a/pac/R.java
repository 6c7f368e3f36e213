package com.a.pac;

public final class R {
    private R() {}
}
