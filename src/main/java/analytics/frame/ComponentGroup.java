/*
 * Enumerates seven component group constants, and declaration order fixes each constant's ordinal.
 */
package analytics.frame;

public enum ComponentGroup {
   CORE,
   DATA_PROCESSOR,
   PROVIDER,
   PUBLIC_API,
   REPORTS,
   CONFIG,
   MISC;
}
