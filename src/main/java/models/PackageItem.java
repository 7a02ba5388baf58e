package models;

import app.model.PackageDataSlug;

/** A package recommended on the BMI result screen: a catalogue package (PackageDataSlug). */
public class PackageItem extends PackageDataSlug {
}
