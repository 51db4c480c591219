/*
 * Fixed set of entity kinds, each holding a numeric code and a display description, with toEnum
 * mapping a description back to its constant.
 */
package com.quadevio.eva.domain.enums;

public enum EntityType {
    SYNONYM (1,"Synonym"),
    PATTERN (2,"Pattern"),
    SYSTEM  (3,"System");

   

	private int cod;
    private String descricao;

    EntityType(int cod, String descricao) { 
        this.cod = cod;
        this.descricao = descricao;
    }

    public int getCod() { 
        return cod;
    }

    public String getDescricao() { 
        return descricao;
    }

    /**
     * Matches the exact, case-sensitive description: null gives null, "Pattern" gives PATTERN, and
     * unmatched text such as "pattern" throws IllegalArgumentException.
     */
    public static EntityType toEnum(String descricao) { 

        if (descricao == null) { 
            return null;
        }

        for (EntityType x : EntityType.values()) { 
            if (descricao.equals(x.getDescricao())) { 
                return x;
            }
        }

        throw new IllegalArgumentException("Tipo inválido: " + descricao);

    }
}
