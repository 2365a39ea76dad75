/*
 * Abstract base for preference screens, adding no members to PreferenceBase.
 */
package app.base;

import preference.PreferenceBase;

public abstract class BasePreferenceActivity extends PreferenceBase {
}
