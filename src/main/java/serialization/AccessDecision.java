/*
 * Declares four fixed decision values for access checks.
 */
package serialization;

public enum AccessDecision {
	ALLOW, 
	INDECISIVE, 
	BLOCK_INACCESSIBLE,
	BLOCK_ALL;
}
