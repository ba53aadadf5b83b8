package edu.belsavel.utilities.diagnostics;

import com.google.common.collect.ImmutableList;

/**
 * A {@link DiagnosticSource} that validates a group of objects and declares which properties of
 * which types should trigger its validation.
 */
public class AbstractMultiObjectValidator implements DiagnosticSource {

  private final DiagnosticConstraintTextSource fIdentifier;
  private final Iterable<ValidatorFilter> fWatchFilters;

  /**
   * @param pIdentifier A pointer to a language-dependent text and explanation string that can be
   *     used to identify this validator.
   * @param pListenTo Defines the types and names of properties for which a property change will
   *     cause our validation logic to run.
   */
  public AbstractMultiObjectValidator(
          DiagnosticConstraintTextSource pIdentifier,
          ValidatorFilter ... pListenTo
  ) {
    // ImmutableList.copyOf takes a snapshot of the filters, so later changes to the caller's array
    // are not seen. A null filter throws NullPointerException here.
    fIdentifier = pIdentifier;
    fWatchFilters = ImmutableList.copyOf(pListenTo);
  }

  /**
   * Same as the varargs form, but for filters already collected, e.g. from
   * ValidatorFilter.typeSafeConversion.
   */
  public AbstractMultiObjectValidator(
          DiagnosticConstraintTextSource pIdentifier,
          Iterable<ValidatorFilter> pListenTo
  ) {
    fIdentifier = pIdentifier;
    fWatchFilters = ImmutableList.copyOf(pListenTo);
  }

  /**
   * This to help with language translation.  Give the {@link DiagnosticConstraintTextSource} to the
   * constructor and then you'll have easy access to whatever language it can give you.  It
   * requires you to specify arguments to be inserted into the text and explanation, if they have
   * those.
   */
  protected final String getText(Object... args) {
    // Validators built with a null identifier may still run, but they cannot ask for localized
    // text.
    if (fIdentifier == null)
      throw new IllegalStateException("This method can only be called if a TextSource was provided during construction.");

    return getIdentifier().getText(args);
  }

  /**
   * Same precondition as getText, but it fills the explanation template instead of the text.
   */
  protected final String getExplanation(Object... args) {
    if (fIdentifier == null)
      throw new IllegalStateException("This method can only be called if a TextSource was provided during construction.");

    return getIdentifier().getExplanation(args);
  }

  protected final Iterable<ValidatorFilter> getPropertyChangeFilters() {
    return fWatchFilters;
  }

  /**
   * Matches by reference (==), not equals, so the changed property name must be the very same
   * String instance listed in the filter. An equal but separately built string never matches.
   */
  protected boolean watchingProperty(String[] pWatchProperties, String pChangedProperty) {
    for (int i = 0; i < pWatchProperties.length; i++) {
      if (pWatchProperties[i] == pChangedProperty) return true;
    }
    return false;
  }

  /**
   * In the common case, a developer will not need to override this method.
   *
   * @return Returns true if, for the specified sourceObject/change, the list of Class / scoped
   * properties provided were included in the constructor.
   */
  public boolean shouldRun(Object pFromObject, String pWhichProperty) {

    // The first filter that matches both the type and the property wins. With no filters, this
    // always returns false.
    for (ValidatorFilter vf : getPropertyChangeFilters()) {

      Class typeToListenTo = vf.getTypeToListenTo();
      String[] whatToListenTo = vf.getPropertiesToListenTo();

      // isAssignableFrom also accepts subclasses of the watched type. pFromObject must be
      // non-null, or getClass throws.
      if (
              typeToListenTo.isAssignableFrom(pFromObject.getClass())
                      &&
                      watchingProperty(whatToListenTo, pWhichProperty)
              ) {
        return true;
      }
    }
    return false;
  }

  /**
   * Notifications are ignored, so this validator keeps no record of the diagnostics it produced.
   */
  @Override
  public final void diagnosticAdded(Object pKey, Diagnostic pDiagnostic) { }
  @Override
  public final void diagnosticRemoved(Object pKey, Diagnostic pDiagnostic) { }
  @Override
  public final String getDiagnosticSourceName() { return ""; }
  @Override
  public DiagnosticConstraintTextSource getIdentifier() { return fIdentifier; }

  /**
   * One watched type paired with the property names on it that should trigger validation.
   */
  public static class ValidatorFilter {

    private final Class<?> fClass;
    private final String[] fWatchProperties;
    
    /**
     * Each element of pPairs must itself be an Object[] whose first item is a Class and whose
     * second is a String[]. Any other shape throws ClassCastException, and a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Iterable<ValidatorFilter> typeSafeConversion(Object[] pPairs) {
      ImmutableList.Builder builder = ImmutableList.builder();
      for (Object pair : pPairs) {
        Object[] typeAndProperties = (Object[]) pair;
        Class type = (Class) typeAndProperties[0];
        String[] properties = (String[]) typeAndProperties[1];
        builder.add(new ValidatorFilter(type, properties));
      }
      return builder.build();
    }

    /**
     * Keeps the caller's varargs array as given, so changing that array later changes what this
     * filter watches.
     */
    public ValidatorFilter(Class pClass, String ... pStrings) {
      fClass = pClass;
      fWatchProperties = pStrings;
    }

    public Class<?> getTypeToListenTo() { return fClass;}
    public String[] getPropertiesToListenTo() { return fWatchProperties; }
  }
}
