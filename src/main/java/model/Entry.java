package model;

/** An item kept once in a registry.Registry: entries are compared with equals (value classes override it). */
public class Entry {
}
