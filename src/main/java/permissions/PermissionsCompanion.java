package permissions;

/** Companion of PermissionsChecker, which has no static members of its own. */
public final class PermissionsCompanion {
}
