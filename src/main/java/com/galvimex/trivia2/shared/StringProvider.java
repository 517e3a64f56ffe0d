package com.galvimex.trivia2.shared;

/**
 * Every accessor returns a StringKMM so shared code can ask for text without touching platform
 * resources; the names are opaque, so each one's text lives only in the implementation.
 */
public interface StringProvider {
    StringKMM stringA();

    StringKMM stringB();

    StringKMM stringC();

    StringKMM stringD();

    StringKMM stringE();

    StringKMM stringF();

    StringKMM stringG();

    StringKMM stringH();

    StringKMM stringI();

    StringKMM stringJ();

    StringKMM stringK();

    StringKMM stringL();

    StringKMM stringM();

    StringKMM stringN();

    StringKMM stringO();

    StringKMM stringP();

    StringKMM stringQ();

    StringKMM stringR();

    StringKMM stringS();

    StringKMM stringT();

    StringKMM stringU();

    StringKMM stringV();

    StringKMM stringW();

    StringKMM stringX();

    StringKMM stringY();

    StringKMM stringZ();

    StringKMM stringLowerA();

    StringKMM stringLowerA0();

    /**
     * Takes one value to place into the text; the two-argument format variants below take two
     * values in the order given.
     */
    StringKMM formatLowerA(String value);

    StringKMM formatLowerA2(String first, String second);

    StringKMM stringLowerB();

    StringKMM stringLowerB0();

    StringKMM formatLowerB(String value);

    StringKMM formatLowerB2(String first, String second);

    StringKMM stringLowerC();

    StringKMM stringLowerC0();

    StringKMM formatLowerC(String value);

    StringKMM formatLowerC2(String first, String second);

    StringKMM stringLowerD();

    StringKMM formatLowerD(String value);

    StringKMM stringLowerD0();

    StringKMM stringLowerE();

    StringKMM stringLowerE0();

    StringKMM formatLowerE(String value);

    StringKMM stringLowerF();

    StringKMM stringLowerF0();

    StringKMM formatLowerF(String value);

    StringKMM stringLowerG();

    StringKMM stringLowerG0();

    StringKMM stringLowerH();

    StringKMM stringLowerH0();

    StringKMM stringLowerI();

    StringKMM stringLowerI0();

    StringKMM stringLowerJ();

    StringKMM stringLowerJ0();

    StringKMM stringLowerK();

    StringKMM stringLowerK0();

    StringKMM stringLowerL();

    StringKMM stringLowerL0();

    StringKMM stringLowerM();

    StringKMM stringLowerM0();

    StringKMM stringLowerN();

    StringKMM stringLowerN0();

    StringKMM stringLowerO();

    StringKMM stringLowerP();

    StringKMM stringLowerQ();

    StringKMM stringLowerR();

    StringKMM stringLowerS();

    StringKMM stringLowerT();

    StringKMM stringLowerU();

    StringKMM stringLowerV();

    StringKMM stringLowerW();

    StringKMM stringLowerX();

    StringKMM stringLowerY();

    StringKMM stringLowerZ();
}
