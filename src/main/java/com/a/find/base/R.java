package com.a.find.base;

public final class R {
  private R() {}
}
