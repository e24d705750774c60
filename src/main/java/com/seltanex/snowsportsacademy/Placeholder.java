/*
 * Empty package-private class with no members or behavior.
 */
package com.seltanex.snowsportsacademy;

class Placeholder {
}
