-- Tables of the stand-in host platform (stubs/, not the module's own).

CREATE SEQUENCE IF NOT EXISTS UniqueIDSequence START WITH 1000;
