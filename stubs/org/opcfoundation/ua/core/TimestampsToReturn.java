// Stand-in for the OPC Foundation UA Java stack (not the real library).
package org.opcfoundation.ua.core;

public enum TimestampsToReturn { Source, Server, Both, Neither }
