package com.zenvetia.core.greendao.imentity;

/**
 * Common base of the entities of the messaging part (friends and contacts).
 */
public class ImBaseEntity {
}
