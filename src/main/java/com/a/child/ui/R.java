package com.a.child.ui;

public final class R {
  private R() {}
}
