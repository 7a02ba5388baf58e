/*
 * Captures the generic type ArrayList<PackageTestCriteria> at runtime through a TypeReference
 * subclass.
 */
package app.ui;

import java.util.ArrayList;

import app.model.PackageTestCriteria;
import app.reflect.TypeReference;

public final class ResultListTypeToken extends TypeReference<ArrayList<PackageTestCriteria>> {}
