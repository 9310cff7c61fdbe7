// Stand-in for the AWS Mobile SDK (com.amazonaws), which Maven Central does not serve: only what this app calls.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1
}
