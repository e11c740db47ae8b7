package com.evroren.mb.flutter;

/**
 * The host side of the Flutter bridge; its only caller (MyFlutterFragment.callBack) takes a
 * HistoryEntry.
 */
public class bridge {

    public static class HistoryEntry {
    }
}
