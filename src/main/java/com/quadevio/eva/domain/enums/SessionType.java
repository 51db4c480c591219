/*
 * Session lifecycle states, each holding a string value equal to its constant name, with toEnum
 * turning stored text back into a constant.
 */
package com.quadevio.eva.domain.enums;

public enum SessionType {
    CREATED("CREATED"), UPDATED("UPDATED"), EXPIRED("EXPIRED");

    private SessionType(String sessionType){
        this.value = sessionType;
    }

    private String value;

    public String getValue() {
        return value;
    }
    
    /**
     * Exact, case-sensitive match on value: null yields null, "EXPIRED" yields EXPIRED, and
     * "expired" throws IllegalArgumentException.
     */
    public static SessionType toEnum(String descricao) { 

        if (descricao == null) { 
            return null;
        }

        for (SessionType x : SessionType.values()) { 
            if (descricao.equals(x.getValue())) { 
                return x;
            }
        }

        throw new IllegalArgumentException("Tipo de session inválido: " + descricao);

    }
}
